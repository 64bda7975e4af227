/*
 * Adds horizontal spacing only at the two ends of a RecyclerView row, and every middle item keeps
 * the zero offsets set by the superclass. spacing goes straight into the offset Rect, so it is in
 * pixels.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g0.j.b.Intrinsics;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public EdgeSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.d(rect, "outRect");
        Intrinsics.d(view, "view");
        Intrinsics.d(recyclerView, "parent");
        Intrinsics.d(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter the count is 0, so both branches below are skipped.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // The last item gets the spacing on its left, the first item on its right
        if (itemCount > 0 && childAdapterPosition == itemCount - 1) {
            rect.left = this.spacing;
        } else if (itemCount > 0 && childAdapterPosition == 0) {
            rect.right = this.spacing;
        }
    }
}
