/*
 * Holds three strings, endpointUrl, channelLink and readMoreLink, fixed at construction. Equality,
 * hashing and printing all go field by field in that order.
 */
package app.ifttt.model;

import app.ui.helpers.Helpers;

import g0.j.b.g;

public final class IftttSettings {

    public final String channelLink;
    public final String endpointUrl;
    public final String readMoreLink;

    /**
     * Arguments are stored as given with no checks, so any field may be null; note that the
     * parameter order differs from the field declaration order.
     */
    public IftttSettings(String endpointUrl, String channelLink, String readMoreLink) {
        this.endpointUrl = endpointUrl;
        this.channelLink = channelLink;
        this.readMoreLink = readMoreLink;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be an IftttSettings whose
        // three fields all match through g.areEqual.
        if (this != obj) {
            if (obj instanceof IftttSettings) {
                IftttSettings iftttSettings = (IftttSettings) obj;
                return g.areEqual(this.endpointUrl, iftttSettings.endpointUrl)
                        && g.areEqual(this.channelLink, iftttSettings.channelLink)
                        && g.areEqual(this.readMoreLink, iftttSettings.readMoreLink);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String endpointUrl = this.endpointUrl;
        int i = 0;
        // Folds the fields as h = h*31 + fieldHash, counting a null field as 0; all-null gives 0,
        // and with only readMoreLink set the result is just its hash.
        int hashCode = (endpointUrl != null ? endpointUrl.hashCode() : 0) * 31;
        String channelLink = this.channelLink;
        int withChannelLink = (hashCode + (channelLink != null ? channelLink.hashCode() : 0)) * 31;
        String readMoreLink = this.readMoreLink;
        if (readMoreLink != null) {
            i = readMoreLink.hashCode();
        }
        return withChannelLink + i;
    }

    @Override
    public final String toString() {
        // Prints IftttSettings(endpointUrl=..., channelLink=..., readMoreLink=...), handing the
        // last value and the closing parenthesis to Helpers.appendTwoStrings.
        return Helpers.appendTwoStrings(Helpers.newBuilderFromString("IftttSettings(endpointUrl=")
                .append(this.endpointUrl).append(", channelLink=").append(this.channelLink)
                .append(", readMoreLink="), this.readMoreLink, ")");
    }
}
