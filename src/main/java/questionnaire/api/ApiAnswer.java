/*
 * Holds one answer option as Gson fills it from the questionnaire JSON, keyed by the
 * SerializedName names; a key missing from the payload leaves its field null. equals, hashCode and
 * toString all cover the same four fields in one order (id, rate, label, route), not the
 * declaration order. ApiQuestion's answers list relies on these methods, so two answers that match
 * field for field also hash alike.
 */
package questionnaire.api;

import app.ui.helpers.Helpers;

import com.google.gson.annotations.SerializedName;

import g0.j.b.Intrinsics;

public final class ApiAnswer {
    @SerializedName("id")
    public String id;
    @SerializedName("label")
    public String label;
    @SerializedName("rate")
    public Integer rate;
    @SerializedName("route")
    public String route;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiAnswer) {
                ApiAnswer apiAnswer = (ApiAnswer) obj;
                if (Intrinsics.a((Object) this.id, (Object) apiAnswer.id) && Intrinsics.a((Object) this.rate, (Object) apiAnswer.rate) && Intrinsics.a((Object) this.label, (Object) apiAnswer.label) && Intrinsics.a((Object) this.route, (Object) apiAnswer.route)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Standard fold with multiplier 31, where a null field adds 0 before the next multiply.
        // Example: with only rate set to 5, the steps give 0*31=0, (0+5)*31=155, (155+0)*31=4805,
        // then 4805+0=4805.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.rate;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        String str2 = this.label;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.route;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderFromString = Helpers.newBuilderFromString("ApiAnswer(id=");
        newBuilderFromString.append(this.id);
        newBuilderFromString.append(", rate=");
        newBuilderFromString.append(this.rate);
        newBuilderFromString.append(", label=");
        newBuilderFromString.append(this.label);
        newBuilderFromString.append(", route=");
        return Helpers.appendTwoStrings(newBuilderFromString, this.route, ")");
    }
}
