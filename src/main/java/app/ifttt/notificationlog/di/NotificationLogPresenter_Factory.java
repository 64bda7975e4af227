/*
 * Dependency-injection factory for the presenter. It keeps providers for the fragment and the
 * settings holder and resolves both only when get is called, so each call builds a new presenter
 * from whatever the providers return at that moment.
 */
package app.ifttt.notificationlog.di;

import app.ifttt.IftttSettingsHolder;
import app.ifttt.notificationlog.NotificationLogPresenter;

import com.ixtatix.remotecontrol.presentation.ifttt.notificationLog.IftttNotificationLogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationLogPresenter_Factory implements Factory<NotificationLogPresenter> {
    public final Provider<IftttNotificationLogFragment> fragmentProvider;
    public final Provider<IftttSettingsHolder> modelProvider;

    public NotificationLogPresenter_Factory(
            Provider<IftttNotificationLogFragment> fragmentProvider,
            Provider<IftttSettingsHolder> modelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public NotificationLogPresenter get() {
        // The argument order must match the module method: fragment first, settings holder second.
        NotificationLogPresenter presenter = NotificationLogModule.provideNotificationLogPresenter(
                fragmentProvider.get(),
                modelProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
