// Stand-in for the support library's MenuItemCompat (shrunk name): shows and hides a menu item's
// action view by expanding and collapsing it.
package android.support.v4.view;

import android.view.MenuItem;

public class g {

    public static boolean a(MenuItem item) {
        return item.collapseActionView();
    }

    public static boolean b(MenuItem item) {
        return item.expandActionView();
    }
}
