/*
 * Callbacks the details presenter uses to show loading and to display a loaded message.
 */
package app.welrafen.details;

import app.welrafen.content.WelraFenMessage;

public interface WelraFenDetailsView {
    void showLoading();

    void hideLoading();

    void displayMessageDetails(WelraFenMessage message);
}
