/*
 * Callback pair handed to setCombinedWithAnimation by the show and hide runnables.
 */
package ui.volumecontrol;

public interface VisibilityListener {

    void onShow();

    void onHide();
}
