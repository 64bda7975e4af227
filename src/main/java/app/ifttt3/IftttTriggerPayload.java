/*
 * Envelope that the trigger methods of IftttTriggerApi POST: the trigger id, a list of events of
 * one type, a message id, and a fixed version "2" and brand.
 */
package app.ifttt3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IftttTriggerPayload<T extends IftttTriggerEvent> {
    @SerializedName("triggerId")
    public final int triggerId;
    @SerializedName("message")
    public final List<T> message;
    @SerializedName("messageId")
    public final String messageId;
    @SerializedName("version")
    public final String version = "2";
    @SerializedName("brand")
    public final String brand = "SampleBrand";

    public IftttTriggerPayload(int triggerId, List<? extends T> message, String messageId) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(messageId, "messageId");
        this.triggerId = triggerId;
        // The caller's list is stored through an unchecked cast, not copied, so later changes to
        // that list show up when the payload is serialized.
        this.message = (List<T>) (List) message;
        this.messageId = messageId;
    }
}
