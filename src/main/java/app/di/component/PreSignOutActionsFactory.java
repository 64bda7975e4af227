/*
 * Assembles the sign-out preparation config. Each get reads the push-notification unregistration
 * task and the IFTTT trigger registrar from their providers. Both are treated as SignOutSource,
 * and they are wrapped together in a new PreSignOutConfig. Both providers are read on every call,
 * so each config holds whatever instances they return at that moment.
 */
package app.di.component;

import app.auth2.PreSignOutConfig;
import app.ifttt.IftttTriggerRegistrar;
import app.notification.rx.PnsUnregistrationTask;
import app.userstate.SignOutSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreSignOutActionsFactory implements Factory {
  public final Provider<PnsUnregistrationTask> notificationsUnregisterProvider;

  public final Provider<IftttTriggerRegistrar> iftttUnregisterProvider;

  public PreSignOutActionsFactory(Provider<PnsUnregistrationTask> notificationsUnregisterProvider,
      Provider<IftttTriggerRegistrar> iftttUnregisterProvider) {
    this.notificationsUnregisterProvider = notificationsUnregisterProvider;
    this.iftttUnregisterProvider = iftttUnregisterProvider;
  }

  @Override
  public Object get() {
    PnsUnregistrationTask notificationsUnregisterPreSignOutAction = notificationsUnregisterProvider.get();
    IftttTriggerRegistrar iftttUnregisterPreSignOutAction = iftttUnregisterProvider.get();
    // The array puts notification unregistration first and IFTTT second. It is passed to
    // e0.b.b0.i.b.d, and that result goes to PreSignOutConfig, so any ordering the config depends
    // on is set here.
    PreSignOutConfig config = new PreSignOutConfig(e0.b.b0.i.b.d(
        new SignOutSource[]{notificationsUnregisterPreSignOutAction, iftttUnregisterPreSignOutAction}));
    c.h.a.b.e.m.m.a.a(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
