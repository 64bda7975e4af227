/*
 * Contract for components that expose a single start call.
 */
package app.hearing.control;

public interface Startable {
    void start();
}
