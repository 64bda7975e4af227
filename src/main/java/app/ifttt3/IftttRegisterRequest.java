/*
 * Gson body for IftttTriggerApi.register. The FCM token is sent as pnsHandle, alongside a fixed
 * brand, the platform name "gcm" and a fixed version string.
 */
package app.ifttt3;

import app.ui.helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class IftttRegisterRequest {
    @SerializedName("pnsHandle")
    public final String pnsHandle;
    @SerializedName("brand")
    public final String brand;
    @SerializedName("platformName")
    public final String platformName;
    @SerializedName("version")
    public final String version;

    public IftttRegisterRequest(String fcmToken) {
        Intrinsics.checkParameterIsNotNull(fcmToken, "fcmToken");
        this.pnsHandle = fcmToken;
        this.brand = "SampleBrand";
        this.platformName = "gcm";
        this.version = "2.5.0";
    }

    /**
     * Only pnsHandle is compared. The other fields hold the same constants in every instance, so
     * this matches equality over all fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IftttRegisterRequest) {
                IftttRegisterRequest other = (IftttRegisterRequest) o;
                if (Intrinsics.areEqual((Object) this.pnsHandle, (Object) other.pnsHandle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes pnsHandle alone, consistent with equals; a null handle hashes to 0.
        String pnsHandle = this.pnsHandle;
        return pnsHandle != null ? pnsHandle.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Labels the token fcmToken, the constructor's parameter name, rather than its serialized
        // name.
        return Helpers.appendAndBuild(Helpers.newStringBuilder("IftttRegisterRequest(fcmToken="), this.pnsHandle, ")");
    }
}
