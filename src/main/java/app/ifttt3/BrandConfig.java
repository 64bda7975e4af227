package app.ifttt3;

import c.h.d.q.c_2;

/**
 * Holds only the fixed brand value, the same one IftttConfiguration carries.
 */
public final class BrandConfig {
    @c_2("brand")
    public final String brand = "Acoustia";
}
