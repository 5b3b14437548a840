// Stand-in for the support library's FragmentStatePagerAdapter: one fragment a page, added to the
// pager through the fragment manager and removed again when the pager lets the page go.
package android.support.v4.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Not a PagerAdapter subclass here, unlike the library's.
 */
public abstract class FragmentStatePagerAdapter {
    private final FragmentManager fragmentManager;
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public FragmentStatePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    /**
     * Returns the page held for the position; else the page the fragment manager restored under
     * its tag, or a new one from getItem, added to the container.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment page = pages.get(position);
        if (page != null) {
            return page;
        }
        String tag = "page:" + container.getId() + ":" + position;
        page = fragmentManager.findFragmentByTag(tag);
        if (page == null) {
            page = getItem(position);
            if (page == null) {
                return null;
            }
            fragmentManager.add(container.getId(), page, tag);
        }
        pages.put(position, page);
        return page;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        // Saves no state for the removed page, unlike the library, which saves it and gives it
        // back in a later instantiateItem.
        pages.remove(position);
        fragmentManager.remove((Fragment) object);
    }

    /**
     * Whether the view is the one the page shows; the pager uses it to place its children.
     */
    public boolean isViewFromObject(View view, Object object) {
        return object instanceof Fragment && ((Fragment) object).getView() == view;
    }
}
