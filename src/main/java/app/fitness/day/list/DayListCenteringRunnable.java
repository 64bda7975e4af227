/*
 * Adds equal horizontal padding to the day list so its first and last items can scroll to the
 * middle; it reads the measured width, so it must run after the list has been measured.
 */
package app.fitness.day.list;

import androidx.recyclerview.widget.RecyclerView;

import app.common.view.DimenProvider;
import app.fitness.ViewIds;

import com.ixtatix.alviro.presentation.day.FitnessDayView;

public final class DayListCenteringRunnable implements Runnable {
    public final FitnessDayView dayView;

    public DayListCenteringRunnable(FitnessDayView dayView) {
        this.dayView = dayView;
    }

    // Pads the list so that its first and last items can be centered.
    @Override
    public final void run() {
        RecyclerView recyclerView = (RecyclerView) this.dayView.getCachedView(ViewIds.listOfDaysRecyclerView);
        DimenProvider dimenProvider = this.dayView.dayItemSizer;
        // For a 1080 px list and 200 px items the padding is 540 - 100 = 440 on each side.
        int startPadding = recyclerView.getMeasuredWidth() / 2 - dimenProvider.getPixelSize() / 2;
        recyclerView.setPadding(startPadding, 0, startPadding, 0);
        recyclerView.setClipToPadding(false);
    }
}
