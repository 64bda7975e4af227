/*
 * Maps a BLE scan result to a VendorBrand by reading one manufacturer-specific data record from
 * its scan record.
 */
package c.i.a.a.audible.scan;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import androidx.annotation.Nullable;

import app.vendor.VendorInfo;

import com.telvotro.ble.domain.VendorBrand;

public class VendorBrandResolver {

    public VendorInfo[] filters;

    public VendorBrandResolver(final VendorInfo[] filters) {
        this.filters = filters;
    }

    public VendorBrand getVendorBrand(@Nullable final ScanResult device) {
        // RECONNECTION is returned when the result is null or has no scan record. If the record
        // exists but the manufacturer data is absent or not exactly two bytes long,
        // VendorBrand.from receives -1.
        VendorBrand retval = VendorBrand.RECONNECTION;

        if (device != null) {
            int vendorTypeId = -1;

            ScanRecord scanRecord = device.getScanRecord();
            if (scanRecord != null) {
                byte[] vendorData = scanRecord.getManufacturerSpecificData(263);
                // the brand id is the second byte of a two-byte manufacturer record
                if (vendorData != null && vendorData.length == 2) {
                    // The mask turns the signed byte into an id from 0 to 255; for example, byte
                    // -1 becomes 255.
                    vendorTypeId = vendorData[1] & 0xff;
                }

                retval = VendorBrand.from(vendorTypeId);
            }

        }
        return retval;
    }
}
