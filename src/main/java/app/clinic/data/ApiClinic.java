/*
 * Response body of the relationships GET, read by Gson from the JSON names hcpName and hcbName
 * into two mutable fields. Equality and hashing are by value over both fields and accept nulls, so
 * two responses with the same names compare equal.
 */
package app.clinic.data;

import com.google.gson.annotations.SerializedName;

import g0.j.b.Intrinsics;

public final class ApiClinic {

    @SerializedName("hcpName")
    public String hcpName;

    @SerializedName("hcbName")
    public String hcbName;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiClinic) {
                ApiClinic apiClinic = (ApiClinic) obj;
                if (Intrinsics.areEqual((Object) this.hcpName, (Object) apiClinic.hcpName) && Intrinsics.areEqual((Object) this.hcbName, (Object) apiClinic.hcbName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.hcpName;
        int i = 0;
        // A null field counts as 0; for example both null gives 0 * 31 + 0 = 0, and with only
        // hcbName set the result is just its string hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.hcbName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("ApiClinic(hcpName=");
        builder.append(this.hcpName);
        // The second field is labelled hcpBusinessName in the text, unlike its field and JSON
        // name.
        builder.append(", hcpBusinessName=");
        return c.b.a.a.a.a(builder, this.hcbName, ")");
    }
}
