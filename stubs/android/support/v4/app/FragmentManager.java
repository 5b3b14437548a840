// Stand-in for the support library's FragmentManager: wraps the framework's FragmentManager and
// adds, finds and removes pages for FragmentStatePagerAdapter.
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    final Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    /**
     * Commits at once, where the library batches changes in a transaction.
     */
    final void add(int containerViewId, Fragment fragment, String tag) {
        manager.beginTransaction().add(containerViewId, fragment, tag).commitNowAllowingStateLoss();
    }

    final void remove(Fragment fragment) {
        manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
    }
}
