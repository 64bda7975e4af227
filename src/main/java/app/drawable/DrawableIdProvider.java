/*
 * Declares the single accessor through which an object reports a drawable resource id.
 */
package app.drawable;

public interface DrawableIdProvider {


    int getDrawableRes();
}
