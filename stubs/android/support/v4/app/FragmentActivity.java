// Stand-in for the support library's FragmentActivity: a framework Activity whose fragment
// manager is the framework's own, wrapped.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        // Fresh wrapper each call, unlike library.
        return new FragmentManager(getFragmentManager());
    }
}
