/*
 * Describes a size as an integer fixed size together with a float weight.
 */
package app.dashboard;

public interface SizeSpec {
    int getFixedSize();
    float getWeight();
}
