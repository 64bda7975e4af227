/*
 * A value type holding the five text parts of a message: header, full text, short text, link and
 * link label. equals, hashCode and toString all use the same five fields in the same order. Two
 * instances with equal text therefore compare and hash alike in sets and maps.
 */
package app.welrafen.content;

import app.ui.helpers.Helpers;

import g0.j.b.Intrinsics;

public final class MessageContent {

    public MessageContent(String header, String messageText, String messageShortText, String link, String linkLabel) {
        Intrinsics.d(header, "header");
        Intrinsics.d(messageText, "messageText");
        Intrinsics.d(messageShortText, "messageShortText");
        Intrinsics.d(link, "link");
        Intrinsics.d(linkLabel, "linkLabel");
        this.header = header;
        this.messageText = messageText;
        this.messageShortText = messageShortText;
        this.link = link;
        this.linkLabel = linkLabel;
    }

    public final String header;

    public final String messageText;

    public final String messageShortText;

    public final String link;

    public final String linkLabel;

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once. Otherwise every field must match its counterpart, and any
        // object that is not a MessageContent, null included, gives false.
        if (this != o) {
            if (o instanceof MessageContent) {
                MessageContent other = (MessageContent) o;
                if (Intrinsics.areEqual((Object) header, (Object) other.header)
                        && Intrinsics.areEqual((Object) messageText, (Object) other.messageText)
                        && Intrinsics.areEqual((Object) messageShortText, (Object) other.messageShortText)
                        && Intrinsics.areEqual((Object) link, (Object) other.link)
                        && Intrinsics.areEqual((Object) linkLabel, (Object) other.linkLabel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String header = this.header;
        // Folds the fields in order as result = (result + fieldHash) * 31, with null counted as 0.
        // For hashes h1..h5 this gives (((h1*31+h2)*31+h3)*31+h4)*31+h5, wrapping on int overflow.
        int result = (header != null ? header.hashCode() : 0) * 31;
        String messageText = this.messageText;
        result = (result + (messageText != null ? messageText.hashCode() : 0)) * 31;
        String messageShortText = this.messageShortText;
        result = (result + (messageShortText != null ? messageShortText.hashCode() : 0)) * 31;
        String link = this.link;
        result = (result + (link != null ? link.hashCode() : 0)) * 31;
        String linkLabel = this.linkLabel;
        return result + (linkLabel != null ? linkLabel.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, each as name=value, after the class name.
        return Helpers.appendAndToString(Helpers.newStringBuilder("MessageContent(header=").append(header)
                .append(", messageText=").append(messageText)
                .append(", messageShortText=").append(messageShortText)
                .append(", link=").append(link)
                .append(", linkLabel="), linkLabel, ")");
    }
}
