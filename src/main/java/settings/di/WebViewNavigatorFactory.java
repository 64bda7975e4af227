/*
 * Supplies a WebViewNavigator on each get() by fetching the settings fragment and passing it to
 * SettingsModule.provideWebViewNavigator, which reads the fragment's context at that moment and
 * builds the navigator from the context alone.
 */
package settings.di;

import app.hearingaid.web.WebViewNavigator;

import com.ixtatix.remotecontrol.presentation.settings.SettingsFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebViewNavigatorFactory implements Factory<WebViewNavigator> {
  public final Provider<SettingsFragment> viewProvider;

  public WebViewNavigatorFactory(Provider<SettingsFragment> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WebViewNavigator get() {
    WebViewNavigator webViewNavigator = SettingsModule.provideWebViewNavigator(viewProvider.get());
    c.h.a.b.e.m.m.a.a(webViewNavigator, "Cannot return null from a non-@Nullable @Provides method");
    return webViewNavigator;
  }
}
