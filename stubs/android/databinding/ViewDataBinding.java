// Stand-in for the data binding library's ViewDataBinding: a layout's binding, with its root view
// in d; each generated binding sets its own variables in a(variableId, value).
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    public final View d;

    protected ViewDataBinding(View root) {
        this.d = root;
    }

    /**
     * Sets the binding variable; true when this binding has a variable of that id.
     */
    public abstract boolean a(int variableId, Object value);
}
