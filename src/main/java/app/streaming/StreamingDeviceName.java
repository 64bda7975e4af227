/*
 * Pairs an optional readable name with a numeric identifier as a value type; both fields take part
 * in equality, hashing and the text form.
 */
package app.streaming;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class StreamingDeviceName {
    public final String readableName;
    public final int numericIdentifier;

    public StreamingDeviceName(String str, int i) {
        // Unlike the other wrappers here, a null name is accepted, and it hashes as 0.
        this.readableName = str;
        this.numericIdentifier = i;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StreamingDeviceName) {
                StreamingDeviceName streamingDeviceName = (StreamingDeviceName) obj;
                // Names are compared with null handled, so two null names with the same identifier
                // are equal.
                if (!Intrinsics.areEqual(this.readableName, streamingDeviceName.readableName) || this.numericIdentifier != streamingDeviceName.numericIdentifier) {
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
        String str = this.readableName;
        // Example: a null name with identifier 5 gives 0*31+5 = 5.
        return ((str != null ? str.hashCode() : 0) * 31) + this.numericIdentifier;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StreamingDeviceName(readableName=");
        sb.append(this.readableName);
        sb.append(", numericIdentifier=");
        return Helpers.appendIntAndString(sb, this.numericIdentifier, ")");
    }
}
