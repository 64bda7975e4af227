/*
 * Dialog fragment reporting whether forgetting a streaming device worked. showDialogIfNotShown
 * creates it with a listener and the outcome. onViewCreated wires the continue button to dismiss
 * and, on failure, swaps the layout's title, content, image and button text for failure versions.
 * The outcome survives recreation through the saved-state bundle, and onDismiss hands it to the
 * listener.
 */
package app.sysazo.removeresult;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.dashboard.BaseDialogFragment;
import app.dashboard.DrawableIds;
import app.sysazo.LayoutIds;
import app.sysazo.StringIds;
import app.resources.StyleIds;
import app.sysazo.ViewIds;

import com.ixtatix.ui.RemoteControlButton;

import g0.j.b.g;

public final class RemoveSdResultDialogFragment extends BaseDialogFragment {

    public RemoveSdResultDialogFragment() {
        // Starts as a success; showDialogIfNotShown or restored state may set it to failure.
        super(StyleIds.ConfirmationDialogFragmentStyle);
        this.succeeded = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the outcome after recreation; a bundle without the key falls back to
            // success.
            this.succeeded = savedInstanceState.getBoolean(KEY_SUCCEEDED, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated dialog still shows the right outcome.
        outState.putBoolean(KEY_SUCCEEDED, this.succeeded);
    }

    @Override
    public void onShowDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.d(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // dialog itself.
        return inflater.inflate(LayoutIds.fragment_remove_sd_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        g.d(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View titleView = view.findViewById(ViewIds.removeSdResultTitleTextView);
        g.a(titleView, "findViewById(R.id.removeSdResultTitleTextView)");
        this.stateTitle = (TextView)titleView;
        View contentView = view.findViewById(ViewIds.removeSdResultContentTextView);
        g.a(contentView, "findViewById(R.id.removeSdResultContentTextView)");
        this.stateContent = (TextView)contentView;
        View imageView = view.findViewById(ViewIds.removeSdResultImageView);
        g.a(imageView, "findViewById(R.id.removeSdResultImageView)");
        this.stateImageView = (ImageView)imageView;
        View buttonView = view.findViewById(ViewIds.continueButton);
        g.a(buttonView, "findViewById(R.id.continueButton)");
        RemoteControlButton button = (RemoteControlButton)buttonView;
        this.continueButton = button;
        if(button != null) {
            // The continue button only dismisses; the result is delivered from onDismiss, so other
            // dismissals report it too.
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    RemoveSdResultDialogFragment.this.dismiss();
                }
            });
            // Success keeps the texts and image from the layout; only a failure replaces the
            // title, content, image and button label.
            if(!this.succeeded) {
                // Each view field is checked in turn: a null one ends in throw null, which raises
                // a NullPointerException, while all four being set leads to the return after the
                // button label.
                TextView title = this.stateTitle;
                if(title != null) {
                    title.setText(StringIds.sysazo_forgetdevice_failure_header);
                    TextView content = this.stateContent;
                    if(content != null) {
                        content.setText(StringIds.sysazo_forgetdevice_failure_content);
                        ImageView image = this.stateImageView;
                        if(image != null) {
                            image.setImageResource(DrawableIds.ic_tv_adapter_error);
                            Button button2 = this.continueButton;
                            if(button2 != null) {
                                button2.setText(StringIds.sysazo_forgetdevice_failure_confirmation);
                                return;
                            }
                            g.b("continueButton");
                            throw null;
                        }
                        g.b("stateImageView");
                        throw null;
                    }
                    g.b("stateContent");
                    throw null;
                }
                g.b("stateTitle");
                throw null;
            }
            return;
        }
        g.b("continueButton");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // Sets the dialog window's animation style; skipped when there is no dialog,
                    // window or attributes yet.
                    attributes.windowAnimations = StyleIds.RemoveSDAnimation;
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        g.d(dialog, "dialog");
        super.onDismiss(dialog);
        // resultListener is assigned in showDialogIfNotShown and is not written to the bundle; if
        // it is null here, throw null raises a NullPointerException instead of reporting the
        // result.
        RemoveSdResultListener listener = this.resultListener;
        if(listener != null) {
            listener.onResult(this.succeeded);
        } else {
            g.b("removeSDResultDialogListener");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Used both to show the dialog and to look it up, so showDialogIfNotShown can find an instance
     * that is already shown.
     */
    public static final String TAG = "RemoveSdResultDialogFragment";

    private static final String KEY_SUCCEEDED = "succeeded";

    /**
     * Shows the result dialog unless one is already shown, with the listener that gets the result
     * on dismissal.
     */
    public static final void showDialogIfNotShown(androidx.fragment.app.FragmentManager fragmentManager,
                                                  RemoveSdResultListener listener, boolean succeeded) {
        // An existing fragment under TAG means a result dialog is already attached, so no second
        // one is created and the new listener and outcome are dropped.
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        RemoveSdResultDialogFragment dialog = new RemoveSdResultDialogFragment();
        dialog.resultListener = listener;
        // Fields are set before show so onViewCreated and onDismiss see them; for example, false
        // here makes the dialog show the failure texts.
        dialog.succeeded = succeeded;
        dialog.show(fragmentManager, TAG);
    }

    public RemoveSdResultListener resultListener;
    public boolean succeeded;
    public TextView stateTitle;
    public TextView stateContent;
    public ImageView stateImageView;
    public RemoteControlButton continueButton;

}
