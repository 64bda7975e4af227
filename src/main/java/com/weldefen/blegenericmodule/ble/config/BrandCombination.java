/*
 * Immutable pair of integer brand and market ids that can travel through a Parcel. writeToParcel
 * writes brandId and then marketId, and the private Parcel constructor reads them back in that
 * order. The two orders have to stay in step, or the values swap.
 */
package com.weldefen.blegenericmodule.ble.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandCombination implements Parcelable{

    public BrandCombination(int brandId, int marketId) {
        this.brandId = brandId;
        this.marketId = marketId;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getMarketId() {
        return marketId;
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel and to size arrays of
     * them.
     */
    public static final Creator<BrandCombination> CREATOR = new Creator<BrandCombination>() {
        @Override
        public BrandCombination createFromParcel(Parcel source) {
            return new BrandCombination(source);
        }

        @Override
        public BrandCombination[] newArray(int size) {
            return new BrandCombination[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(brandId);
        dest.writeInt(marketId);
    }

    private BrandCombination(Parcel in) {
        brandId = in.readInt();
        marketId = in.readInt();
    }

    public final int brandId;
    public final int marketId;
}
