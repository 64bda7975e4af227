/*
 * Wraps the linking code passed to the code input screen as a value object. Equality and hash both
 * rest only on linkingCode: Objects.equals treats two null codes as equal, and hashCode returns 0
 * for null, so equal arguments always get equal hashes.
 */
package app.linking.codeinput;

import com.ixtatix.myclinicstate.domain.LinkingCode;

import java.util.Objects;

public final class CodeInputArguments {
    public final LinkingCode linkingCode;

    public CodeInputArguments(LinkingCode linkingCode) {
        this.linkingCode = linkingCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CodeInputArguments) {
                CodeInputArguments that = (CodeInputArguments) o;
                if (Objects.equals(linkingCode, that.linkingCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LinkingCode linkingCode = this.linkingCode;
        return linkingCode != null ? linkingCode.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CodeInputArguments(linkingCode=" + linkingCode + ")";
    }
}
