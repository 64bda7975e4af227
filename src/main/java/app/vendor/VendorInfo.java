/*
 * Holds a VendorBrand with an int code, both fixed at construction without checks.
 */
package app.vendor;

import com.telvotro.ble.domain.VendorBrand;

public class VendorInfo {

    public final VendorBrand brand;
    public final int code;

    public VendorInfo(VendorBrand brand, int code) {
        this.brand = brand;
        this.code = code;
    }
}
