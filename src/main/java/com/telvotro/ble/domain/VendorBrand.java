package com.telvotro.ble.domain;

/**
 * Brand of a hearing aid, from the brand id in the advertised manufacturer data. RECONNECTION is
 * used when no brand is known (no or malformed advertisement, or a device reconnected by address).
 */
public enum VendorBrand {
    RECONNECTION(-1),
    WELDEFEN(0),
    WELDEFEN_MEDICAL(1),
    NHS_140(2);

    public final int id;

    VendorBrand(int id) {
        this.id = id;
    }

    public static VendorBrand from(int id) {
        for (VendorBrand brand : values()) {
            if (brand.id == id) {
                return brand;
            }
        }
        return RECONNECTION;
    }
}
