/*
 * Dagger factory with no dependencies for the StateHolder that EqualizerModule provides as the
 * equalizer's user-setting repository.
 */
package c.a.streaming.equalizer.di;

import app.state.StateHolder;

import dagger.internal.Factory;

public final class EqualizerModule_ProvideUserSettingRepositoryFactory implements Factory {
  /**
   * The factory holds no state, so one shared instance serves every caller; each get still returns
   * a new StateHolder.
   */
  public static final EqualizerModule_ProvideUserSettingRepositoryFactory INSTANCE = new EqualizerModule_ProvideUserSettingRepositoryFactory();

  @Override
  public Object get() {
    StateHolder userSettingRepository = EqualizerModule.provideUserSettingRepository();
    c.h.a.b.e.m.m.a.a(userSettingRepository, "Cannot return null from a non-@Nullable @Provides method");
    return userSettingRepository;
  }
}
