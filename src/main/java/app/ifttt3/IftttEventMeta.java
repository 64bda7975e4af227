/*
 * Event metadata written by Gson: the construction time in epoch milliseconds and a fresh random
 * UUID string, so each event carries its own id.
 */
package app.ifttt3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class IftttEventMeta {
    @SerializedName("timestamp")
    public final long timestamp = System.currentTimeMillis();
    @SerializedName("id")
    public final String id;

    public IftttEventMeta() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
        this.id = uuid;
    }
}
