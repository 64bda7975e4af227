/*
 * Holds the invitation read from the linking API through Gson key names, with value equality,
 * hashing and toString over its two nullable name fields.
 */
package linking.api;

import com.google.gson.annotations.SerializedName;

public final class ApiInvitation {

    @SerializedName("hcpName")
    public String hcpName;

    /**
     * The JSON key is hcbName, not the field name, so changing this key changes which response
     * field fills hcpBusinessName.
     */
    @SerializedName("hcbName")
    public String hcpBusinessName;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApiInvitation) {
                ApiInvitation apiInvitation = (ApiInvitation) other;
                if (g0.j.b.g.a((Object) this.hcpName, (Object) apiInvitation.hcpName) && g0.j.b.g.a((Object) this.hcpBusinessName, (Object) apiInvitation.hcpBusinessName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return new StringBuilder("ApiInvitation(hcpName=").append(this.hcpName).append(", hcpBusinessName=").append(this.hcpBusinessName).append(")").toString();
    }

    /**
     * Computes h(hcpName) * 31 + h(hcpBusinessName), counting a null field as 0, so an invitation
     * with both names null hashes to 0.
     */
    public int hashCode() {
        String hcpName = this.hcpName;
        int result = (hcpName != null ? hcpName.hashCode() : 0) * 31;
        String hcpBusinessName = this.hcpBusinessName;
        return result + (hcpBusinessName != null ? hcpBusinessName.hashCode() : 0);
    }
}
