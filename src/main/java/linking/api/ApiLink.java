/*
 * Wraps one linking code as the body posted by LinkingApi.createRelationship, serialized by Gson
 * under the key linkingCode; equality, hash and toString depend only on that wrapped code.
 */
package linking.api;

import com.google.gson.annotations.SerializedName;

public final class ApiLink {

    @SerializedName("linkingCode")
    public final ApiLinkingCode linkingCode;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApiLink) {
                ApiLink apiLink = (ApiLink) other;
                if (g0.j.b.g.a(this.linkingCode, apiLink.linkingCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ApiLink(linkingCode=").append(this.linkingCode).append(")");
        return builder.toString();
    }

    public int hashCode() {
        ApiLinkingCode linkingCode = this.linkingCode;
        return linkingCode != null ? linkingCode.hashCode() : 0;
    }

    /**
     * The only constructor takes the code up front and the field is final, so a link built here
     * keeps the same code for its whole life.
     */
    public ApiLink(ApiLinkingCode linkingCode) {
        g0.j.b.g.d(linkingCode, "linkingCode");
        this.linkingCode = linkingCode;
    }
}
