/*
 * Dagger factory that resolves the management fragment and a WebViewNavigator and hands both to
 * IftttManagementModule. The module also takes the fragment's host activity to build the
 * IftttManagementNavigator, and a null result is rejected.
 */
package app.ifttt.loader.di;

import app.hearingaid.web.WebViewNavigator;
import app.ifttt2.IftttManagementNavigator;
import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttManagementFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagementNavigatorFactory implements Factory<IftttManagementNavigator> {
    public final Provider<IftttManagementFragment> fragmentProvider;
    public final Provider<WebViewNavigator> webViewNavigatorProvider;

    public ManagementNavigatorFactory(
            Provider<IftttManagementFragment> fragmentProvider,
            Provider<WebViewNavigator> webViewNavigatorProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.webViewNavigatorProvider = webViewNavigatorProvider;
    }

    @Override
    public IftttManagementNavigator get() {
        // This must run while the fragment is attached to an activity, because the module calls
        // requireActivity on it and that throws otherwise.
        IftttManagementNavigator navigator = IftttManagementModule.provideManagementNavigator(
                this.fragmentProvider.get(),
                this.webViewNavigatorProvider.get()
        );
        CommonHelpers.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
