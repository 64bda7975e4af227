/*
 * Builds a SizeSpec, a fixed size plus a weight, from a scale factor.
 */
package app.dashboard;

public interface ScaleFactory {
    SizeSpec createSpec(float scale);
}
