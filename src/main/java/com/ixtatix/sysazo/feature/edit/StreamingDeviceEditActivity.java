/*
 * Hosts the screen for renaming a streaming device, identified by a MAC address string from its
 * launch intent. Launcher starts it from a fragment and stores the address under the extra key
 * StreamingDeviceItem, which setUpViews reads back. setUpViews must therefore run before
 * getStreamingDeviceMacAddress is called. setUpViews also labels the name field and attaches
 * ClickListener instances: index 0 to the close button and index 1 to the save button.
 * showStreamingDeviceName and showNameError fill the name field and its error text, and all views
 * are looked up through a per-activity cache.
 */
package com.ixtatix.sysazo.feature.edit;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixtatix.base.BaseActivity;
import com.ixtatix.sysazo.domain.NameValidationError;
import com.ixtatix.sysazo.feature.R;
import com.ixtatix.ui.RemoteControlButton;
import com.ixtatix.ui.components.editText.EditTextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StreamingDeviceEditActivity extends BaseActivity implements StreamingDeviceEditView {
    /**
     * Shared starter instance; its constructor ignores the marker argument, so null is passed.
     */
    public static final Launcher LAUNCHER = new Launcher(null);
    public StreamingDeviceEditPresenter presenter;
    /**
     * Fixed at construction and returned unchanged by getLayoutId.
     */
    public final int layoutResId;
    /**
     * Null until setUpViews copies it from the intent.
     */
    public String streamingDeviceMacAddress;
    /**
     * Created lazily on the first findCachedView call.
     */
    public HashMap findViewCache;

    public StreamingDeviceEditActivity() {
        this.layoutResId = R.layout.activity_streamingdevice_rename;
    }

    @Override
    public void setUpViews() {
        d.h.a.b.d.n.s.b.c(this);
        String macAddress = this.getIntent().getStringExtra("StreamingDeviceItem");
        // Throws if the intent carries no StreamingDeviceItem extra, so the screen cannot set up
        // without an address.
        Intrinsics.checkExpressionValueIsNotNull(macAddress, "intent.getStringExtra(STREAMING_DEVICE_ITEM)");
        this.streamingDeviceMacAddress = macAddress;
        EditTextView nameEditText = (EditTextView) this.findCachedView(R.id.nameEditText);
        // 20 is passed as the single format argument of the caption string shown above the name
        // field.
        String caption = this.getString(R.string.sysazo_editname_validation_condition, new Object[]{20});
        Intrinsics.checkExpressionValueIsNotNull(caption, "getString(R.string.strea…ndition, MAX_NAME_LENGTH)");
        nameEditText.setTopCaptionTextView(caption);
        ((ImageView) this.findCachedView(R.id.closeBtn)).setOnClickListener(new ClickListener(0, this));
        ((RemoteControlButton) this.findCachedView(R.id.saveBtn)).setOnClickListener(new ClickListener(1, this));
    }

    @Override
    public void showStreamingDeviceName(String streamingDeviceName) {
        Intrinsics.checkParameterIsNotNull(streamingDeviceName, "streamingDeviceName");
        ((EditTextView) this.findCachedView(R.id.nameEditText)).setText(streamingDeviceName);
    }

    @Override
    public void showNameError(NameValidationError errorType) {
        Intrinsics.checkParameterIsNotNull(errorType, "errorType");
        // Each listed error type puts its own message under the name field; any value not listed
        // leaves the field's error text as it was.
        switch (errorType) {
            case EXISTNG_NAME:
                EditTextView editText = (EditTextView) this.findCachedView(R.id.nameEditText);
                String message = this.getString(R.string.sysazo_editname_validation_warning_namealreadyexists);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.strea…arning_namealreadyexists)");
                editText.setErrorText(message);
                break;
            case LENGTH_GT_MAX_LENGTH:
                editText = (EditTextView) this.findCachedView(R.id.nameEditText);
                message = this.getString(R.string.sysazo_editname_validation_warning_nametoolong);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.strea…tion_warning_nametoolong)");
                editText.setErrorText(message);
                break;
            case LENGTH_ZERO:
                editText = (EditTextView) this.findCachedView(R.id.nameEditText);
                message = this.getString(R.string.sysazo_editname_validation_warning_namecannotbeempty);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.strea…arning_namecannotbeempty)");
                editText.setErrorText(message);
        }

    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public StreamingDeviceEditPresenter getPresenter() {
        // Throws an uninitialized-property exception while the presenter field is still null,
        // rather than returning null.
        StreamingDeviceEditPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    public String getStreamingDeviceMacAddress() {
        String macAddress = this.streamingDeviceMacAddress;
        if (macAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("streamingDeviceMacAddress");
        }

        return macAddress;
    }

    /**
     * Checks the cache first and falls back to findViewById, storing the result. A null result is
     * stored too, but because get then returns null again, the lookup is repeated on the next
     * call.
     */
    public View findCachedView(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View view = (View) this.findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    public static final class Launcher {
        public final void start(Fragment fragment, String macAddress) {
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
            Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
            Intent intent = new Intent(fragment.requireContext(), StreamingDeviceEditActivity.class);
            intent.putExtra("StreamingDeviceItem", macAddress);
            // Started for a result with request code 14, so the calling fragment receives this
            // screen's result under that code.
            fragment.startActivityForResult(intent, 14);
        }

        public Launcher(DefaultConstructorMarker marker) {
        }
    }
}
