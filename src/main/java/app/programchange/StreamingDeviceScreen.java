/*
 * Builds the streaming-device section of the remote control. The constructor creates a
 * StreamingVolumeControlView and binds five presenters to parts of it. The volume presenter drives
 * the control view and the waiting-indicator presenter drives the waiting indicator. The
 * device-name presenter drives the name panel through the nested display adapter, and the
 * equalizer presenter drives this screen itself as its button view. The streaming-info presenter
 * gets a visibility wrapper around two views looked up by id. Taps on the name panel open the
 * device list, taps on the equalize button go to the equalizer presenter, and refresh() refreshes
 * the control view and then disposes the presenters' subscriptions.
 */
package app.programchange;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.overlay.StreamingInfoVisibility;
import app.ui.base.BasePresenter;
import app.view.contract.ViewHost;
import app.volume.VolumeControlPresenter;
import app.sysazo.name.DialogController;
import app.streaming.ui.StreamingVolumeControlView;
import ui.dialog.DialogClickListener;
import c.a.streaming.equalizer.AshaStreamingPresenter;
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter;
import c.a.streaming.equalizer.ui.EqualizerButtonView;

import com.weldefen.remotecontrol.R;
import com.ixtatix.sysazo.presentation.name.ActiveStreamingDeviceNamePresenter;
import com.ixtatix.ui.components.expansionPanel.ExpansionPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import g0.j.b.Intrinsics;

import java.lang.ref.WeakReference;

public final class StreamingDeviceScreen implements ViewHost, EqualizerButtonView {

    /**
     * Adapts the expansion panel that shows the active streaming device name to the
     * DialogController interface the name presenter talks to. The context is held only weakly, so
     * the error alert can appear only while that context is still reachable.
     */
    public static final class ActiveStreamingDeviceNameDisplay implements DialogController {
        public final WeakReference<Context> contextRef;
        public final ExpansionPanel expansionPanel;

        public ActiveStreamingDeviceNameDisplay(WeakReference<Context> weakContext, ExpansionPanel expansionPanel) {
            Intrinsics.d(weakContext, "weakContext");
            Intrinsics.d(expansionPanel, "expansionPanel");

            this.contextRef = weakContext;
            this.expansionPanel = expansionPanel;
        }

        @Override
        public void setMessage(CharSequence value) {
            Intrinsics.d(value, "value");

            // The presenter's message becomes the panel title, with no formatting applied here.
            expansionPanel.setTitle(value);
        }

        @Override
        public void dismiss() {
            c.h.a.b.e.m.m.a.a(expansionPanel, true, 0, 2);
        }

        @Override
        public void show() {
            c.h.a.b.e.m.m.a.a(expansionPanel, false, 0, 2);
        }

        @Override
        public void setClickListener(Function2<? super DialogInterface, ? super Integer, Unit> onOkButtonClicked) {
            Intrinsics.d(onOkButtonClicked, "onOkButtonClicked");

            Context strongContext = contextRef.get();
            if (strongContext != null) {
                Intrinsics.a(strongContext, "strongContext");

                String title = strongContext.getString(R.string.sysazo_popup_error_title);
                Intrinsics.a(title, "strongContext.getString(\u2026evices_popup_error_title)");

                String message = strongContext.getString(R.string.sysazo_popup_error_description);
                Intrinsics.a(message, "strongContext.getString(\u2026_popup_error_description)");

                String positiveButtonMessage = strongContext.getString(R.string.text_okay);
                Intrinsics.a(positiveButtonMessage, "strongContext.getString(R.string.text_okay)");

                Intrinsics.d(strongContext, "context");
                Intrinsics.d(title, "title");
                Intrinsics.d(message, "message");
                Intrinsics.d(positiveButtonMessage, "positiveButtonMessage");

                // DialogClickListener wraps the callback so it can act as the positive button's
                // DialogInterface.OnClickListener. Because the alert is cancelable, the user can
                // dismiss it with back or an outside tap, and in that case the callback does not
                // run.
                Dialog alertDialog = new AlertDialog.Builder(strongContext).setTitle(title).setMessage(message)
                        .setPositiveButton(positiveButtonMessage, (DialogInterface.OnClickListener) (onOkButtonClicked != null ? new DialogClickListener(onOkButtonClicked) : onOkButtonClicked))
                        .setCancelable(true).create();

                Intrinsics.a(alertDialog, "AlertDialog.Builder(cont\u2026le)\n            .create()");
                alertDialog.show();

                // AlertDialog.show() does not block, so the title is reset as soon as the alert
                // appears, not when okay is pressed.
                String defaultText = strongContext.getString(R.string.no_streaming_device_name);
                Intrinsics.a(defaultText, "strongContext.getString(\u2026no_streaming_device_name)");

                Intrinsics.d(defaultText, "value");

                expansionPanel.setTitle(defaultText);

            }
        }
    }

    public final BasePresenter<View> waitingIndicatorPresenter;
    public final ActiveStreamingDeviceNamePresenter streamingNamePresenter;
    /**
     * This is the only presenter field that is not final. EqualizeClickListener reads it on every
     * tap, so an object assigned here later receives the taps, even though bindView was called on
     * the original one.
     */
    public EqualizerButtonPresenter equalizerPresenter;
    public final AshaStreamingPresenter streamingInfoPresenter;
    /**
     * The root view of the screen. getView returns it, and every binding in the constructor
     * targets views inside it.
     */
    public final StreamingVolumeControlView layout;
    public final ImageView equalizeButton;

    public StreamingDeviceScreen(Context context, VolumeControlPresenter streamingVolumePresenter, BasePresenter<View> waitingIndicatorPresenter, ActiveStreamingDeviceNamePresenter activeStreamingDeviceNamePresenter, EqualizerButtonPresenter equalizerPresenter, AshaStreamingPresenter streamingInfoPresenter) {
        Intrinsics.d(context, "context");
        Intrinsics.d(streamingVolumePresenter, "streamingVolumePresenter");
        Intrinsics.d(waitingIndicatorPresenter, "waitingIndicatorPresenter");
        Intrinsics.d(activeStreamingDeviceNamePresenter, "activeStreamingDeviceNamePresenter");
        Intrinsics.d(equalizerPresenter, "equalizerButtonPresenter");
        Intrinsics.d(streamingInfoPresenter, "streamingInfoPresenter");

        this.waitingIndicatorPresenter = waitingIndicatorPresenter;
        this.streamingNamePresenter = activeStreamingDeviceNamePresenter;
        this.equalizerPresenter = equalizerPresenter;
        this.streamingInfoPresenter = streamingInfoPresenter;

        this.layout = new StreamingVolumeControlView(context, null, 0, 6);
        // The button is cached so that hideButton and setActive work on the same view instance
        // without another lookup.
        this.equalizeButton = this.layout.getEqualizeButton();

        // The volume presenter is attached directly to the control view and is not kept in a
        // field. refresh() can reach it only through getControlView().refresh().
        this.layout.getControlView().setPresenter(streamingVolumePresenter);
        StreamingDeviceScreen streamingDeviceScreen = this;

        // The weak reference keeps the name display from holding the context alive.
        // setClickListener checks it for null before building any dialog.
        WeakReference weakContext = new WeakReference(context);
        ExpansionPanel activeStreamingDeviceName = this.layout.getActiveStreamingDeviceName();

        ActiveStreamingDeviceNameDisplay name = new ActiveStreamingDeviceNameDisplay(weakContext, activeStreamingDeviceName);
        streamingDeviceScreen.streamingNamePresenter.bindView(name);
        streamingDeviceScreen.waitingIndicatorPresenter.bind(this.layout.getWaitingIndicator());
        // Tapping the name panel asks the name presenter's navigator to show the streaming device
        // list.
        this.layout.getActiveStreamingDeviceName().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                streamingDeviceScreen.streamingNamePresenter.getStreamingDeviceListNavigator().showList();
            }
        });

        // The screen serves as its own EqualizerButtonView, so the presenter calls back into
        // hideButton and setActive on this object.
        streamingDeviceScreen.equalizerPresenter.bindView(streamingDeviceScreen);
        streamingDeviceScreen.layout.getEqualizeButton().setOnClickListener(new EqualizeClickListener(streamingDeviceScreen));
        View layout = streamingDeviceScreen.layout;
        View root = layout;
        // Both streamingInfo and streamingContainer are looked up inside the created layout. The
        // pair is passed together to StreamingInfoVisibility, which the streaming-info presenter
        // then drives.
        View view = root.findViewById(R.id.streamingInfo);
        View streamingContainer = root.findViewById(R.id.streamingContainer);
        AshaStreamingPresenter ashaStreamingPresenter = streamingDeviceScreen.streamingInfoPresenter;
        Intrinsics.a(view, "streamingInfo");
        Intrinsics.a(streamingContainer, "streamingContainer");
        ashaStreamingPresenter.bindView(new StreamingInfoVisibility(view, streamingContainer));
    }

    @Override
    public void hideButton() {
        c.h.a.b.e.m.m.a.a(this.equalizeButton, false, 0, 2);
        // Clearing the activated state on hide means that a later setActive call fully determines
        // the state again.
        this.equalizeButton.setActivated(false);
    }

    @Override
    public void refresh() {
        // The control view is refreshed first. After that, the subscriptions of the name,
        // waiting-indicator, equalizer and streaming-info presenters are disposed, in that order.
        this.layout.getControlView().refresh();
        this.streamingNamePresenter.disposables.dispose();
        this.waitingIndicatorPresenter.dispose();
        this.equalizerPresenter.disposables.dispose();
        this.streamingInfoPresenter.disposables.dispose();
    }

    @Override
    public void setActive(boolean active) {
        c.h.a.b.e.m.m.a.a(this.equalizeButton, true, 0, 2);
        this.equalizeButton.setActivated(active);
    }

    @Override
    public View getView() {
        // Returns the single layout created in the constructor, the same instance on every call.
        return this.layout;
    }
}
