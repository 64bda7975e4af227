/*
 * Groups the static providers for the rename screen: one wraps the edit activity in a
 * StreamingDeviceEditNavigator, the other creates a fresh DialogHolder.
 */
package app.di.rename;

import app.common.view.DialogHolder;
import app.streaming.demo.presenter.StreamingDeviceEditNavigator;

import com.ixtatix.sysazo.presentation.edit.StreamingDeviceEditActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class RenameModule {
    public static final StreamingDeviceEditNavigator provideRenamePresenter(StreamingDeviceEditActivity streamingDeviceEditActivity) {
        // The activity must not be null; it is checked before the navigator is built.
        Intrinsics.checkParameterIsNotNull(streamingDeviceEditActivity, "streamingDeviceRenameActivity");
        return new StreamingDeviceEditNavigator(streamingDeviceEditActivity);
    }

    public static final DialogHolder provideDialogHelper() {
        return new DialogHolder();
    }
}
