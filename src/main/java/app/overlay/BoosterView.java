/*
 * Callbacks the booster presenter uses to push booster mode, availability, state and enabled
 * flags.
 */
package app.overlay;

public interface BoosterView {
    void showBoosterMode(BoosterMode boosterMode);

    void setBoosterEnabled(boolean z);

    void setBoosterAvailable(boolean z);

    void setBoosterState(boolean z);
}
