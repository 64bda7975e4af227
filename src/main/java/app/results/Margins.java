package app.results;

import app.ui.helpers.Helpers;

/**
 * Immutable value type for four integer edge offsets (left, top, right, bottom) that default to
 * zero, with field-by-field equality, a matching hash and a debug string.
 */
public final class Margins {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Margins() {
        this(0,0,0,0);
    }

    public Margins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object value) {
        if (this != value) {
            if (value instanceof Margins) {
                Margins other = (Margins)value;
                // All four edges must match, so Margins(1,0,0,0) and Margins(0,0,1,0) are not
                // equal even though their totals are the same.
                if (this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: Margins(1,2,3,4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilderFromString("Margins(left=")
                .append(left)
                .append(", top=")
                .append(top)
                .append(", right=")
                .append(right)
                .append(", bottom=");
        return Helpers.appendIntAndString(builder,bottom,")");
    }

}
