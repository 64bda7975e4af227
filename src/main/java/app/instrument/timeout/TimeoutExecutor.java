/*
 * Empty marker type, implemented by HandlerTimeoutExecutor and held by TimeoutScheduler.
 */
package app.instrument.timeout;

public interface TimeoutExecutor {

}
