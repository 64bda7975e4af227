/*
 * Dagger factory that builds the intro screen navigator, IftttIntroScreen. It fetches the intro
 * fragment and a WebViewNavigator from their providers when get() runs, passes them to
 * IftttIntroModule.provideIntroNavigator and throws on a null result.
 */
package app.ifttt.loader.di;

import app.hearingaid.web.WebViewNavigator;
import app.ifttt2.IftttIntroScreen;
import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttIntroFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroNavigatorFactory implements Factory<IftttIntroScreen> {
    public final Provider<IftttIntroFragment> fragmentProvider;
    public final Provider<WebViewNavigator> webViewNavigatorProvider;

    public IntroNavigatorFactory(
            Provider<IftttIntroFragment> fragmentProvider,
            Provider<WebViewNavigator> webViewNavigatorProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.webViewNavigatorProvider = webViewNavigatorProvider;
    }

    @Override
    public IftttIntroScreen get() {
        // Both providers are queried on every call, so each call returns a new IftttIntroScreen
        // unless the caller keeps the first one.
        IftttIntroScreen navigation = IftttIntroModule.provideIntroNavigator(
                this.fragmentProvider.get(),
                this.webViewNavigatorProvider.get()
        );
        CommonHelpers.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
        return navigation;
    }
}
