/*
 * AppLink variant with a mutable linkingCode. Equality compares linkingCode, while hashCode is
 * always 0, which stays consistent with equals.
 */
package app.link;

import g0.j.b.g;

public final class VelnoMexAppLink extends AppLink {
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     * Because hashCode ignores it, changing it does not move the link within a hash set.
     */
    public String linkingCode;

    public VelnoMexAppLink() {
        super(null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VelnoMexAppLink) && g.a((Object) this.linkingCode, (Object) ((VelnoMexAppLink) obj).linkingCode);
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "VelnoMexLinkingAppLink(linkingCode=null)";
    }
}
