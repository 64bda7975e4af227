/*
 * Gson model that serializes only a fixed brand value under the key brand.
 */
package app.ifttt3;

import com.google.gson.annotations.SerializedName;

public final class BrandConfig {
    @SerializedName("brand")
    public final String brand = "Acoustia";
}
