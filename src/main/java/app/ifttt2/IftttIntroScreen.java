/*
 * Pairs the IFTTT intro fragment with a WebViewNavigator. IftttConnectionConsumer uses view as the
 * source for navigation to the loader, and IftttWebPageConsumer uses webViewNavigator to open the
 * read-more page.
 */
package app.ifttt2;

import app.hearingaid.web.WebViewNavigator;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttIntroFragment;

public final class IftttIntroScreen {
    public final WebViewNavigator webViewNavigator;
    public final IftttIntroFragment view;

    public IftttIntroScreen(IftttIntroFragment view, WebViewNavigator webViewNavigator) {
        this.view = view;
        this.webViewNavigator = webViewNavigator;
    }
}
