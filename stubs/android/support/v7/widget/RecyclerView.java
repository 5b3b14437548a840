// Stand-in for the support library's RecyclerView: a framework ViewGroup with the nested types
// the list helpers build on (ViewHolder, ItemDecoration, State, AdapterDataObserver).
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Extends FrameLayout, so children stack as a frame; the library extends ViewGroup and places
 * items through its layout manager.
 */
public class RecyclerView extends FrameLayout {

    public RecyclerView(Context context) {
        super(context);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        /**
         * The space to leave around the item's view, none by default.
         */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * What the list knows of its state during a layout pass.
     */
    public static class State {
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }
}
