package settings.di;

import android.content.Context;

import settings.navigation.SettingItemSource;
import settings.navigation.SettingsPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsBrandItemsFactory implements Factory<SettingItemSource> {
  public final Provider<Context> contextProvider;

  public final Provider<SettingsPresenter> settingsPresenterProvider;

  public SettingsBrandItemsFactory(Provider<Context> contextProvider,
      Provider<SettingsPresenter> settingsPresenterProvider) {
    this.contextProvider = contextProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  @Override
  public SettingItemSource get() {
    // The result is a LorranorItemSource typed as SettingItemSource. It needs a SettingsPresenter,
    // so the presenter is built or fetched before the item source exists.
    SettingItemSource itemSource = SettingsModule.provideSettingsBrandItems(contextProvider.get(), settingsPresenterProvider.get());
    c.h.a.b.e.m.m.a.a(itemSource, "Cannot return null from a non-@Nullable @Provides method");
    return itemSource;
  }
}
