/*
 * Watches scrolling and reports the adapter position of the view the SnapHelper would snap to,
 * calling the callback only when that position changes.
 */
package app.fitness.day.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapPositionListener extends RecyclerView.OnScrollListener {
    public final Function1<Integer, Unit> onSnapPositionChange;
    public final SnapHelper snapHelper;
    public int snapPosition;

    public SnapPositionListener(SnapHelper snapHelper, Function1<? super Integer, Unit> onSnapPositionChange) {
        this.snapHelper = snapHelper;
        this.onSnapPositionChange = (Function1<Integer, Unit>) onSnapPositionChange;
        // Starts at -1, so the first snap view found on a scroll is reported.
        this.snapPosition = -1;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int previousSnapPosition;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager or no snap view the stored position is reused, which makes the
        // check below skip the callback.
        if (layoutManager == null) {
            previousSnapPosition = this.snapPosition;
        } else {
            View snapView = this.snapHelper.findSnapView(layoutManager);
            if (snapView == null) {
                previousSnapPosition = this.snapPosition;
            } else {
                previousSnapPosition = layoutManager.getPosition(snapView);
            }
        }
        // The callback runs before the new value is stored; moving from item 3 to 4 calls it once
        // with 4, and later scrolls that stay on 4 call nothing.
        if (this.snapPosition != previousSnapPosition) {
            this.onSnapPositionChange.invoke(Integer.valueOf(previousSnapPosition));
            this.snapPosition = previousSnapPosition;
        }
    }
}
