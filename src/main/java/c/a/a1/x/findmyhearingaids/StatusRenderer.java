/*
 * Declares the two icon states a status renderer can show: none, or disconnected.
 */
package c.a.a1.x.findmyhearingaids;

public interface StatusRenderer {

    void clearIcon();

    void showDisconnectedIcon();
}
