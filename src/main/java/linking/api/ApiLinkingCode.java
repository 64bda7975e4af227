/*
 * Carries one linking code string, which Gson writes under the key code inside an ApiLink;
 * equality, hash and toString depend only on that string.
 */
package linking.api;

import com.google.gson.annotations.SerializedName;

public final class ApiLinkingCode {

    @SerializedName("code")
    public final String code;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApiLinkingCode) {
                ApiLinkingCode apiLinkingCode = (ApiLinkingCode) other;
                if (g0.j.b.g.a((Object) this.code, (Object) apiLinkingCode.code)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ApiLinkingCode(code=").append(this.code).append(")");
        return builder.toString();
    }

    /**
     * Reuses the string's own hash, so identical code strings always hash alike; a null code
     * hashes to 0.
     */
    public int hashCode() {
        String code = this.code;
        return code != null ? code.hashCode() : 0;
    }

    public ApiLinkingCode(String code) {
        g0.j.b.g.d(code, "code");
        this.code = code;
    }
}
