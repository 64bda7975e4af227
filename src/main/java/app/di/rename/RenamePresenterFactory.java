/*
 * Despite the name, get() yields a StreamingDeviceEditNavigator: it takes the edit activity from
 * its provider and passes it to RenameModule.provideRenamePresenter, which wraps it in a new
 * navigator on each call.
 */
package app.di.rename;

import app.streaming.demo.presenter.StreamingDeviceEditNavigator;

import com.ixtatix.sysazo.presentation.edit.StreamingDeviceEditActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenamePresenterFactory implements Factory {
    public final Provider<StreamingDeviceEditActivity> activityProvider;

    public RenamePresenterFactory(Provider<StreamingDeviceEditActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        StreamingDeviceEditNavigator navigator = RenameModule.provideRenamePresenter((StreamingDeviceEditActivity) this.activityProvider.get());
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
