package app.sysazo;

import com.weldefen.remotecontrol.R;

/**
 * View ids of the streaming-device screens, read from the app's R class.
 */
public final class ViewIds {
    public static final int continueButton = R.id.continueButton;
    public static final int removeSdResultTitleTextView = R.id.removeSdResultTitleTextView;
    public static final int removeSdResultContentTextView = R.id.removeSdResultContentTextView;
    public static final int removeSdResultImageView = R.id.removeSdResultImageView;

    private ViewIds() {
    }
}
