/*
 * Country code and region of the user's data, both required at construction. The presence checks
 * all reduce to whether the country code has any characters, and equality and hashing use both
 * fields.
 */
package app.userstate;

import g0.j.b.Intrinsics;

public final class UserDataLocation {

    public final String countryCode;
    public final String region;

    public UserDataLocation(String userCountryCode, String userRegion) {
        Intrinsics.d(userCountryCode, "userCountryCode");
        Intrinsics.d(userRegion, "userRegion");
        this.countryCode = userCountryCode;
        this.region = userRegion;
    }

    public final boolean hasCountryCode() {
        // True for any code with at least one character: "US" has length 2 and gives true; only a
        // code of length 0 gives false.
        return this.countryCode.length() > 0;
    }

    /** Same as hasCountryCode(). */
    public final boolean isSet() {
        return hasCountryCode();
    }

    /** Same as hasCountryCode(). */
    public final boolean isPresent() {
        return hasCountryCode();
    }

    /** The country code (Kotlin callers read it as value). */
    public final String getValue() {
        return countryCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserDataLocation) {
                UserDataLocation userDataLocation = (UserDataLocation) obj;
                if (Intrinsics.areEqual((Object) this.countryCode, (Object) userDataLocation.countryCode) && Intrinsics.areEqual((Object) this.region, (Object) userDataLocation.region)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.countryCode;
        int i = 0;
        // 31 times the country hash plus the region hash; a null field would count as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.region;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The labels use the constructor names userCountryCode and userRegion rather than the
        // field names.
        StringBuilder newBuilderFromString = c.b.a.a.a.a("UserDataLocation(userCountryCode=");
        newBuilderFromString.append(this.countryCode);
        newBuilderFromString.append(", userRegion=");
        return c.b.a.a.a.a(newBuilderFromString, this.region, ")");
    }
}
