/*
 * Supplies the UserEmailSource on each get() by fetching a UserEmailStore and a SchedulersProvider
 * and passing them to SettingsModule.provideUserEmailModel, which constructs a new source on each
 * call.
 */
package settings.di;

import app.auth.onecustomer.UserEmailStore;
import app.hearingaid.control.UserEmailSource;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserEmailModelFactory implements Factory<UserEmailSource> {
  public final Provider<UserEmailStore> userEmailRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public UserEmailModelFactory(Provider<UserEmailStore> userEmailRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.userEmailRepositoryProvider = userEmailRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UserEmailSource get() {
    // The store is fetched before the schedulers. The UserEmailSource built here has the type that
    // SettingsPresenterFactory's userEmailModelProvider yields.
    UserEmailSource userEmailModel = SettingsModule.provideUserEmailModel(userEmailRepositoryProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(userEmailModel, "Cannot return null from a non-@Nullable @Provides method");
    return userEmailModel;
  }
}
