/*
 * Single-method contract reporting whether some condition is currently enabled.
 */
package app.analytics.store;

public interface ConditionCheck {
    boolean isEnabled();
}
