/*
 * Bundles a non-null streaming state with two flags and an optional device MAC address string, as
 * a value type whose equality, hash and text form cover all four fields. The five-argument
 * constructor lets callers omit trailing values by setting mask bits, and the omitted values
 * become false or null.
 */
package app.streaming;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class StreamingStateData {
    public final StreamingState2 streamingState;
    public final boolean isMultipleSysaZoSupported;
    /**
     * This is a plain string, not a MacAddress, and may be null.
     */
    public final String streamingDeviceMacAddress;
    public final boolean isAshaStreaming;

    /**
     * z is stored as isMultipleSysaZoSupported and z2 as isAshaStreaming.
     */
    public StreamingStateData(StreamingState2 streamingState, boolean z, String str, boolean z2) {
        Intrinsics.checkNotNullParameter(streamingState, "streamingState");
        this.streamingState = streamingState;
        this.isMultipleSysaZoSupported = z;
        this.streamingDeviceMacAddress = str;
        this.isAshaStreaming = z2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StreamingStateData) {
                StreamingStateData streamingStateData = (StreamingStateData) obj;
                // States are compared with areEqual, which for these singletons means identity.
                if (!Intrinsics.areEqual(this.streamingState, streamingStateData.streamingState) || this.isMultipleSysaZoSupported != streamingStateData.isMultipleSysaZoSupported || !Intrinsics.areEqual(this.streamingDeviceMacAddress, streamingStateData.streamingDeviceMacAddress) || this.isAshaStreaming != streamingStateData.isAshaStreaming) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        StreamingState2 streamingState2 = this.streamingState;
        int i = 0;
        // Example: a state hash s, both flags true and no address give ((s*31+1)*31+0)*31+1.
        int hashCode = (streamingState2 != null ? streamingState2.hashCode() : 0) * 31;
        boolean z = this.isMultipleSysaZoSupported;
        int i2 = 1;
        int i3 = z ? 1 : 0;
        int i5 = (hashCode + i3) * 31;
        String str = this.streamingDeviceMacAddress;
        if (str != null) {
            i = str.hashCode();
        }
        int i6 = (i5 + i) * 31;
        boolean z2 = this.isAshaStreaming;
        // i2 is reset to 0 only for a false flag, so true contributes 1.
        if (!z2) {
            i2 = z2 ? 1 : 0;
        }
        return i6 + i2;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StreamingStateData(streamingState=");
        sb.append(this.streamingState);
        sb.append(", isMultipleSysaZoSupported=");
        sb.append(this.isMultipleSysaZoSupported);
        sb.append(", streamingDeviceMacAddress=");
        sb.append(this.streamingDeviceMacAddress);
        sb.append(", isAshaStreaming=");
        return Helpers.appendBooleanAndString(sb, this.isAshaStreaming, ")");
    }

    // Bits 2, 4 and 8 of the mask fall back to false, null and false.
    public StreamingStateData(StreamingState2 streamingState2, boolean z, String str, boolean z2, int i) {
        // Example: mask 12 keeps z but forces the address to null and isAshaStreaming to false.
        z = (i & 2) != 0 ? false : z;
        str = (i & 4) != 0 ? null : str;
        z2 = (i & 8) != 0 ? false : z2;
        // No bit supplies a default for streamingState, and it is still checked for null.
        Intrinsics.checkNotNullParameter(streamingState2, "streamingState");
        this.streamingState = streamingState2;
        this.isMultipleSysaZoSupported = z;
        this.streamingDeviceMacAddress = str;
        this.isAshaStreaming = z2;
    }
}
