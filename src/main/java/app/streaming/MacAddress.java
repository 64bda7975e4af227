/*
 * Wraps a non-null address string as a value type. equals, hashCode and toString use only that
 * string, compared exactly as written, so differing letter case or separators make the addresses
 * unequal.
 */
package app.streaming;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class MacAddress {
    public final String value;

    public MacAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MacAddress) {
                if (!Intrinsics.areEqual(this.value, ((MacAddress) obj).value)) {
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
        sb.append("MacAddress(value=");
        // Produces MacAddress(value=...) with the string as given.
        return Helpers.appendTwoStrings(sb, this.value, ")");
    }
}
