/*
 * Callbacks for the list screen, covering the loading state and the rows to show.
 */
package app.welrafen.list;

import java.util.List;

public interface WelraFenListView {
    void showLoading();

    void hideLoading();

    void displayInAppMessages(List<MessageViewEntity> list);
}
