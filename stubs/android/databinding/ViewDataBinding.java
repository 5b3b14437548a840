// Stand-in for the data binding library's ViewDataBinding: a layout's binding, with its root view;
// each generated binding sets its own variables in setVariable(variableId, value).
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * Takes only the root, unlike the library's three-argument constructor.
     */
    protected ViewDataBinding(View root) {
        this.root = root;
    }

    /** The root view of the bound layout. */
    public View getRoot() {
        return root;
    }

    /**
     * Sets the binding variable; true when this binding has a variable of that id.
     */
    public abstract boolean setVariable(int variableId, Object value);
}
