/*
 * Immutable name and link pair, mapped by Gson to the JSON keys name and link, and compared,
 * hashed and printed by value.
 */
package app.remote.config;

import com.google.gson.annotations.SerializedName;

import app.ui.helpers.Helpers;

import g0.j.b.g;

public final class NewAppConfiguration {

    @SerializedName("name")
    public final String name;

    @SerializedName("link")
    public final String link;

    /**
     * Both arguments go through g.d, labelled with their names, before either field is assigned.
     */
    public NewAppConfiguration(String name, String link) {
        g.d(name, "name");
        g.d(link, "link");
        this.name = name;
        this.link = link;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewAppConfiguration) {
                NewAppConfiguration newAppConfiguration = (NewAppConfiguration) obj;
                // Equal only when both name and link match through g.areEqual.
                return g.areEqual(this.name, newAppConfiguration.name)
                        && g.areEqual(this.link, newAppConfiguration.link);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int i = 0;
        // The result is nameHash*31 + linkHash. Example: name "a" (hash 97) and link "b" (hash 98)
        // give 97*31 + 98 = 3105.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        String link = this.link;
        if (link != null) {
            i = link.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The link and the closing parenthesis are handed to Helpers.appendTwoStrings.
        return Helpers.appendTwoStrings(
                Helpers.newBuilderFromString("NewAppConfiguration(name=").append(this.name).append(", link="),
                this.link, ")");
    }
}
