/*
 * Pairs an optional left and right hearing aid and computes connectedDevices once, in the
 * constructor, as the list of whichever of the two are present. Equality and hashing use only left
 * and right, because connectedDevices is derived from them.
 */
package app.hearingaid2;

import app.ui.helpers.Outline;
import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ConnectedHearingAidPair {
    public final List<HearingAid> connectedDevices;
    public final HearingAid left;
    public final HearingAid right;

    public ConnectedHearingAidPair(HearingAid left, HearingAid right) {
        this.left = left;
        this.right = right;
        Iterable devices = e0.b.b0.i.b.d(new HearingAid[]{left, right});
        Intrinsics.c(devices, "$this$filterNotNull");
        ArrayList destination = new ArrayList();
        Intrinsics.c(devices, "$this$filterNotNullTo");
        Intrinsics.c(destination, "destination");
        // Keeps only the non-null entries, so connectedDevices never holds a null. If every
        // element is null, the list ends up empty.
        for (Object element : devices) {
            if (element != null) {
                destination.add(element);
            }
        }
        // Both sides are final, so this list cannot drift from left and right after construction.
        this.connectedDevices = destination;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectedHearingAidPair)) {
            return false;
        }
        ConnectedHearingAidPair connectedHearingAidPair = (ConnectedHearingAidPair) other;
        return Intrinsics.a(this.left, connectedHearingAidPair.left) && Intrinsics.a(this.right, connectedHearingAidPair.right);
    }

    public int hashCode() {
        HearingAid leftAid = this.left;
        int i = 0;
        // A missing side contributes 0. For example, a pair with only a right aid hashes to
        // exactly that aid's hash.
        int hashCode = (leftAid != null ? leftAid.hashCode() : 0) * 31;
        HearingAid rightAid = this.right;
        if (rightAid != null) {
            i = rightAid.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = Outline.startBuilder("ConnectedHearingAidPair(left=");
        sb.append(this.left);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(")");
        return sb.toString();
    }
}
