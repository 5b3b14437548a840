// Stand-in for the support library's ViewPager: a ViewGroup that shows the adapter's current
// page, keeps its neighbours instantiated, lays the other pages out beside it and keeps its
// current page in the saved view state.
package android.support.v4.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * There is no touch handling, so pages change only through setCurrentItem or a restored state,
 * while the library lets the user swipe.
 */
public class ViewPager extends ViewGroup {

    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

    /**
     * Kept for the caller, which clears it when a page is selected; the stand-in reads nothing
     * from it.
     */
    public Object d;

    private FragmentStatePagerAdapter adapter;
    private final SparseArray<Object> items = new SparseArray<>();
    private OnPageChangeListener listener;
    private int currentItem;
    private int pageMargin;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStatePagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        populate();
    }

    public void setPageMargin(int marginPixels) {
        pageMargin = marginPixels;
        requestLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the page: the adapter instantiates it and its neighbours, pages out of reach are
     * destroyed, and the listener hears of the selection.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // smoothScroll is ignored, and the listener hears of every call on a non-empty adapter,
        // even for the same page; the library animates and reports only a new selection.
        currentItem = Math.max(0, Math.min(item, adapter.getCount() - 1));
        populate();
        if (listener != null) {
            listener.onPageSelected(currentItem);
            listener.onPageScrolled(currentItem, 0f, 0);
        }
    }

    /**
     * Keeps the current page with the view hierarchy's state, beside the view's own state.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the page index is kept; the library also stores the adapter's saveState.
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        state.putInt("currentItem", currentItem);
        return state;
    }

    /**
     * Selects the kept page again, as setCurrentItem does, so the listener hears of it.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("superState"));
        setCurrentItem(bundle.getInt("currentItem"), false);
    }

    private void populate() {
        // The adapter's startUpdate, setPrimaryItem and finishUpdate are never called here, though
        // FragmentStatePagerAdapter commits its fragment transaction in finishUpdate.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = items.size() - 1; i >= 0; i--) {
            int position = items.keyAt(i);
            if (position < currentItem - 1 || position > currentItem + 1 || position >= count) {
                adapter.destroyItem(this, position, items.valueAt(i));
                items.removeAt(i);
            }
        }
        for (int position = currentItem - 1; position <= currentItem + 1; position++) {
            if (position >= 0 && position < count && items.get(position) == null) {
                Object page = adapter.instantiateItem(this, position);
                if (page != null) {
                    items.put(position, page);
                }
            }
        }
        requestLayout();
        invalidate();
    }

    private int positionOf(View child) {
        for (int i = 0; i < items.size(); i++) {
            if (adapter.isViewFromObject(child, items.valueAt(i))) {
                return items.keyAt(i);
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOf(child);
            if (position == -1) {
                // Not a page the pager holds: kept out of sight.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = getPaddingLeft() + (position - currentItem) * (width + pageMargin);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }
}
