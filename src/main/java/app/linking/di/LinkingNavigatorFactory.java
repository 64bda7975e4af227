/*
 * Dagger factory that turns the injected LinkingActivity into a LinkingNavigator through
 * LinkingModule.provideLinkingNavigator.
 */
package app.linking.di;

import app.linking.LinkingNavigator;
import com.ixtatix.linking.LinkingActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkingNavigatorFactory implements Factory<LinkingNavigator> {
  public final Provider<LinkingActivity> linkingActivityProvider;

  public LinkingNavigatorFactory(Provider<LinkingActivity> linkingActivityProvider) {
    this.linkingActivityProvider = linkingActivityProvider;
  }

  @Override
  public LinkingNavigator get() {
    // The activity is read from its provider on every get, so each call returns a navigator bound
    // to whatever activity the provider supplies at that moment.
    LinkingNavigator navigator = LinkingModule.provideLinkingNavigator(linkingActivityProvider.get());
    c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
