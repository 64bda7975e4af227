/*
 * Waits for the first global layout of a view, then unregisters itself and asks the sheet to
 * expand the given view.
 */
package app.lorranor.advanced;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View observedView;
    public final LorranorAdvancedOptionsSheet sheet;
    public final View sheetView;

    public OneShotLayoutListener(View view, LorranorAdvancedOptionsSheet lorranorAdvancedOptionsSheet, View view2) {
        this.observedView = view;
        this.sheet = lorranorAdvancedOptionsSheet;
        this.sheetView = view2;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first keeps later layout passes from calling expandBottomSheet
        // again.
        this.observedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.sheet.expandBottomSheet(this.sheetView);
    }
}
