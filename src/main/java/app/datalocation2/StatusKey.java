/*
 * Wraps a non-null string key in a value type whose equality, hash and text form all come from
 * that string alone.
 */
package app.datalocation2;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class StatusKey {
    public final String value;

    public StatusKey(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatusKey) {
                // The comparison handles null, though the constructor already rejects a null
                // value.
                if (!Intrinsics.areEqual(this.value, ((StatusKey) obj).value)) {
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
        String str = this.value;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatusKey(value=");
        // Yields the form StatusKey(value=...) with the string inserted as is.
        return Helpers.appendTwoStrings(sb, this.value, ")");
    }
}
