package app.dashboard.util.loader;

import android.view.View;
import android.view.animation.RotateAnimation;

/** Runs the loader's rotation only while the loader is visible. */
public final class LoaderVisibilityHandler {

    private final View view;
    private final RotateAnimation rotation;

    public LoaderVisibilityHandler(View view, RotateAnimation rotation) {
        this.view = view;
        this.rotation = rotation;
    }

    /** VISIBLE starts the rotation, INVISIBLE/GONE stop it. */
    public void handleVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            view.startAnimation(rotation);
        } else {
            view.clearAnimation();
        }
    }
}
