/*
 * The signed-in user state: email, token, issuer, object id and data location, all required at
 * construction. Equality and hashing are by value over all five fields, so two states built from
 * the same values are equal, which lets UserStateRepository's distinctUntilChanged drop a repeated
 * sign-in.
 */
package app.userstate;

import g0.j.b.Intrinsics;

public final class SignedIn extends UserState {

    public final String userEmail;
    public final String userToken;
    /**
     * Stored from the constructor argument iss.
     */
    public final String issuer;
    public final String oid;
    public final UserDataLocation dataLocation;

    /** Same as userEmail. */
    public final String getEmail() {
        return userEmail;
    }

    public SignedIn(String userEmail, String userToken, String iss, String oid, UserDataLocation dataLocation) {
        // Passing null selects UserState's DefaultConstructorMarker constructor.
        super(null);
        Intrinsics.d(userEmail, "userEmail");
        Intrinsics.d(userToken, "userToken");
        Intrinsics.d(iss, "iss");
        Intrinsics.d(oid, "oid");
        Intrinsics.d(dataLocation, "dataLocation");
        this.userEmail = userEmail;
        this.userToken = userToken;
        this.issuer = iss;
        this.oid = oid;
        this.dataLocation = dataLocation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignedIn) {
                SignedIn signedIn = (SignedIn) obj;
                if (Intrinsics.areEqual((Object) this.userEmail, (Object) signedIn.userEmail) &&
                        Intrinsics.areEqual((Object) this.userToken, (Object) signedIn.userToken) &&
                        Intrinsics.areEqual((Object) this.issuer, (Object) signedIn.issuer) &&
                        Intrinsics.areEqual((Object) this.oid, (Object) signedIn.oid) &&
                        Intrinsics.areEqual(this.dataLocation, signedIn.dataLocation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.userEmail;
        int i = 0;
        // Each step multiplies the running hash by 31 before adding the next field, so the result
        // is (((e*31+t)*31+i)*31+o)*31+d, where a null field counts as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.userToken;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.issuer;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.oid;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        UserDataLocation userDataLocation = this.dataLocation;
        if (userDataLocation != null) {
            i = userDataLocation.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // Lists all five fields with labels; the issuer is labelled iss, after the constructor
        // argument.
        StringBuilder newBuilderFromString = c.b.a.a.a.a("SignedIn(userEmail=");
        newBuilderFromString.append(this.userEmail);
        newBuilderFromString.append(", userToken=");
        newBuilderFromString.append(this.userToken);
        newBuilderFromString.append(", iss=");
        newBuilderFromString.append(this.issuer);
        newBuilderFromString.append(", oid=");
        newBuilderFromString.append(this.oid);
        newBuilderFromString.append(", dataLocation=");
        newBuilderFromString.append(this.dataLocation);
        newBuilderFromString.append(")");
        return newBuilderFromString.toString();
    }
}
