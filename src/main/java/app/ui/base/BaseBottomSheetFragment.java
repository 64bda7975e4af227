package app.ui.base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Bottom sheet base: injected on attach. Subclasses (app.dashboard.BaseBottomSheetFragment) drive
 * their presenter and call releaseViews() after the view is destroyed.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    /** Drops references to views of the destroyed hierarchy. */
    public void releaseViews() {
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
