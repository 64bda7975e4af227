/*
 * Dagger factory that builds a WebViewNavigator for the intro screen. It takes the intro fragment
 * from its provider and lets IftttIntroModule create the navigator from that fragment's context.
 */
package app.ifttt.loader.di;

import app.hearingaid.web.WebViewNavigator;
import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttIntroFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroWebViewNavigatorFactory implements Factory<WebViewNavigator> {
    public final Provider<IftttIntroFragment> fragmentProvider;

    public IntroWebViewNavigatorFactory(Provider<IftttIntroFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public WebViewNavigator get() {
        // The module calls requireContext, so this throws IllegalStateException when the fragment
        // is not attached at the time get() runs.
        WebViewNavigator webViewNavigator = IftttIntroModule.provideIntroWebViewNavigator(
                this.fragmentProvider.get()
        );
        CommonHelpers.checkNotNull(webViewNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return webViewNavigator;
    }
}
