/*
 * Declares one stop method that takes no arguments and returns nothing.
 */
package app.hearing.control;

public interface Stoppable {
    void stop();
}
