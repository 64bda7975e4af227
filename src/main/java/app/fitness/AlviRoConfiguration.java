/*
 * Immutable holder of one aggregation API URL, whose equality, hash and text form all come from
 * that single string, so two instances with the same URL compare equal and hash alike.
 */
package app.fitness;

import app.ui.helpers.Helpers;

import g0.j.b.Intrinsics;

public final class AlviRoConfiguration {
    public final String aggregationApiUrl;

    public AlviRoConfiguration(String aggregationApiUrl) {
        Intrinsics.d(aggregationApiUrl, "aggregationApiUrl");
        this.aggregationApiUrl = aggregationApiUrl;
    }

    public String toString() {
        // The prefix, the URL and a closing parenthesis are passed in that order, giving text like
        // AlviRoConfiguration(aggregationApiUrl=X) for a URL X.
        return Helpers.appendTwoStrings(Helpers.newBuilderFromString("AlviRoConfiguration(aggregationApiUrl="), this.aggregationApiUrl, ")");
    }

    public int hashCode() {
        String url = this.aggregationApiUrl;
        // A null URL hashes to 0.
        return url != null ? url.hashCode() : 0;
    }

    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another AlviRoConfiguration whose
        // URL passes the comparison counts as equal.
        if (this != other) {
            if (other instanceof AlviRoConfiguration) {
                AlviRoConfiguration that = (AlviRoConfiguration)other;
                if (Intrinsics.a((Object)this.aggregationApiUrl, (Object)that.aggregationApiUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
