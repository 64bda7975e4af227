/*
 * One-shot global layout listener. Once the picker's RecyclerView has been measured, it adds an
 * EdgeSpacingDecoration whose size is derived from that width and from the program item width.
 */
package app.programchange;

import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.decoration.EdgeSpacingDecoration;

import com.ixtatix.remotecontrol.presentation.remoteControl.programChange.ProgramChangeViewBase;

public final class ProgramChangeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final ProgramChangeViewBase programChangeView;

    @Override
    public void onGlobalLayout() {
        // Removed first, so the decoration is added only once and not again on every later layout
        // pass.
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Half the measured list width minus one and a half item widths, truncated to int. For
        // example, a width of 1080 and an item width of 200 give 540 - 300 = 240. A list narrower
        // than three item widths yields a negative value.
        int spacerWidth = (int) (ProgramChangeViewBase.getRecyclerView(this.programChangeView).getMeasuredWidth() / 2
                - this.programChangeView.getProgramItemWidth() * 1.5D);
        ProgramChangeViewBase.getRecyclerView(this.programChangeView).addItemDecoration(new EdgeSpacingDecoration(spacerWidth));
    }

    public ProgramChangeLayoutListener(View rootView, ProgramChangeViewBase programChangeView) {
        this.rootView = rootView;
        this.programChangeView = programChangeView;
    }
}
