/*
 * Supplies SettingsNavigation on each get() by fetching the fragment and a WebViewNavigator and
 * passing them to SettingsModule.provideSettingsNavigator, which builds a new navigation object
 * from the pair.
 */
package settings.di;

import app.hearingaid.web.WebViewNavigator;
import settings.navigation.SettingsNavigation;

import com.ixtatix.remotecontrol.presentation.settings.SettingsFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsNavigatorFactory implements Factory<SettingsNavigation> {
  public final Provider<SettingsFragment> viewProvider;

  public final Provider<WebViewNavigator> webViewNavigatorProvider;

  public SettingsNavigatorFactory(Provider<SettingsFragment> viewProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider) {
    this.viewProvider = viewProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
  }

  @Override
  public SettingsNavigation get() {
    // The fragment is fetched first. SettingsModule builds the WebViewNavigator from that
    // fragment's context, so both need a fragment that can supply a context.
    SettingsNavigation navigation = SettingsModule.provideSettingsNavigator(viewProvider.get(), webViewNavigatorProvider.get());
    c.h.a.b.e.m.m.a.a(navigation, "Cannot return null from a non-@Nullable @Provides method");
    return navigation;
  }
}
