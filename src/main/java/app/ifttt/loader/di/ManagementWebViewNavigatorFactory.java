/*
 * Dagger factory that takes the management fragment from its provider and lets
 * IftttManagementModule build a WebViewNavigator from the fragment's context, throwing on a null
 * result.
 */
package app.ifttt.loader.di;

import app.hearingaid.web.WebViewNavigator;
import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttManagementFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagementWebViewNavigatorFactory implements Factory<WebViewNavigator> {
    public final Provider<IftttManagementFragment> fragmentProvider;

    public ManagementWebViewNavigatorFactory(Provider<IftttManagementFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public WebViewNavigator get() {
        // The module calls requireContext, so this throws IllegalStateException when the fragment
        // is not attached at the time get() runs.
        WebViewNavigator webViewNavigator = IftttManagementModule.provideManagementWebViewNavigator(
                this.fragmentProvider.get()
        );
        CommonHelpers.checkNotNull(webViewNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return webViewNavigator;
    }
}
