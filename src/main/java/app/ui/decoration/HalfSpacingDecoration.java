/*
 * Splits spacing across each gap between neighbouring RecyclerView items. Every item except the
 * first gets half on its left, and every item except the last gets half on its right. The first
 * item's left and the last item's right stay 0.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g0.j.b.Intrinsics;

public final class HalfSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public HalfSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.d(rect, "outRect");
        Intrinsics.d(view, "view");
        Intrinsics.d(recyclerView, "parent");
        Intrinsics.d(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // Rounding up here and down on the right keeps each gap exact for odd values: spacing 5
        // gives left 3 and right 2, totalling 5.
        rect.left = recyclerView.getChildAdapterPosition(view) != 0 ? (int) Math.ceil((double) this.spacing / 2) : 0;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Without an adapter the last index works out as -1, which only a view at
        // RecyclerView.NO_POSITION would match.
        rect.right = recyclerView.getChildAdapterPosition(view) != (adapter != null ? adapter.getItemCount() : 0) - 1 ? (int) Math.floor((double) this.spacing / 2) : 0;
    }
}
