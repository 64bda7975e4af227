/*
 * Static helpers for a RecyclerView. configure gives a list a vertical linear layout with
 * dividers. centerViewPosition finds the child that spans the list's midpoint and returns its
 * adapter position; getCenterViewPosition in HelperExtensions forwards to it.
 */
package app.util.helpers;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView helpers behind CommonHelpers.configureRecyclerView and getCenterViewPosition(). */
public final class RecyclerViewHelpers {

    /**
     * The private constructor means the class only serves as a holder for static methods.
     */
    private RecyclerViewHelpers() {
    }

    /** Vertical list with a divider between the items. */
    public static void configure(RecyclerView recyclerView) {
        // LinearLayoutManager lays items out vertically by default, which matches the VERTICAL
        // divider. Each call to configure appends one more decoration.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    /** Adapter position of the child under the centre of the list, NO_POSITION if none. */
    public static int centerViewPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A missing layout manager also fails this check and gives NO_POSITION.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        boolean horizontal = ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        // Child bounds are relative to the list, so they compare directly with this midpoint. For
        // example, a width of 1000 gives 500, and a child spanning 450 to 650 covers it.
        float center = horizontal ? recyclerView.getWidth() / 2f : recyclerView.getHeight() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            // Both edges are inclusive, so when two children touch the midpoint, the earlier child
            // in the list's child order wins.
            boolean covers = horizontal
                    ? child.getLeft() <= center && child.getRight() >= center
                    : child.getTop() <= center && child.getBottom() >= center;
            if (covers) {
                return recyclerView.getChildAdapterPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
