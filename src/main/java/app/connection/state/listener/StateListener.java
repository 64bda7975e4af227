/*
 * Empty marker interface that asks nothing of its implementers.
 */
package app.connection.state.listener;

public interface StateListener {
}
