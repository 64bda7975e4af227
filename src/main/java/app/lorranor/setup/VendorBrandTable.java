package app.lorranor.setup;

import app.vendor.VendorInfo;

import com.telvotro.ble.domain.VendorBrand;

/**
 * Holds the vendor brands together with their numeric ids.
 */
public final class VendorBrandTable {

    /**
     * Each entry pairs a brand with its numeric id; changing a value changes which id belongs to
     * that brand.
     */
    public static final VendorInfo[] vendorBrands = new VendorInfo[]{
            new VendorInfo(VendorBrand.WELDEFEN, 0xA8C),
            new VendorInfo(VendorBrand.WELDEFEN_MEDICAL, 0x149E),
            new VendorInfo(VendorBrand.NHS_140, 0x1418)
    };
}
