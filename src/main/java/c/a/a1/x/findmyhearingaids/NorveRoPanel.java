/*
 * Declares the panel contract: minimum and maximum bar counts, and hiding of the left or right
 * side.
 */
package c.a.a1.x.findmyhearingaids;

public interface NorveRoPanel {

    int getMaxBarCount();

    int getMinBarCount();

    void hideLeft();

    void hideRight();
}
