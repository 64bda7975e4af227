/*
 * Success handler for IftttIntroPresenter.onReadMoreClicked. It takes readMoreLink from the
 * fetched IftttSettings and opens it through the intro screen's WebViewNavigator.
 */
package app.ifttt2;

import app.ifttt.model.IftttSettings;

import io.reactivex.functions.Consumer;

public final class IftttWebPageConsumer<T> implements Consumer {
    public final IftttIntroPresenter presenter;

    public IftttWebPageConsumer(IftttIntroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        String webpage = ((IftttSettings) o).readMoreLink;
        // A null link does nothing: no page opens and no dialog is shown.
        if (webpage != null) {
            presenter.navigator.webViewNavigator.openWebPage(webpage);
        }
    }
}
