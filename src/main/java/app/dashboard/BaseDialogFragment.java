package app.dashboard;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment drawn with the given style (setStyle(STYLE_NORMAL, styleRes) on create).
 * onShowDialog() runs each time the dialog has been shown (after onStart).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private final int styleRes;

    public BaseDialogFragment(int styleRes) {
        this.styleRes = styleRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, styleRes);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().isShowing()) {
            onShowDialog();
        }
    }

    /** Hook for subclasses that act once their dialog is on screen. */
    public void onShowDialog() {
    }
}
