/*
 * Holds a left and a right hearing-aid slot and a PairStatus derived from them, plus a random
 * UUID. computeStatus classifies the slots from each device's side and from its own and partner
 * ids. Each setter, swap and removeDevice recomputes the status so it keeps tracking the slots.
 * The synchronized accessors and mutators share the instance lock, so a slot and its status change
 * together.
 */
package app.pairing3;

import app.ble.hearingaid.HearingAid;

import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.PairStatus;

import java.util.UUID;

public final class HearingAidPair2 {

    public HearingAid right;
    /**
     * Each construction draws a new UUID, the copy constructor included, so a copy never shares
     * the source's uuid.
     */
    public final UUID uuid = UUID.randomUUID();
    public HearingAid left;
    public PairStatus status;

    public HearingAidPair2( HearingAid left,  HearingAid right) {
        this.left = left;
        this.right = right;
        this.status = computeStatus(left, right);
        // A device placed in the wrong slot is moved by the swap, which also recomputes the
        // status. For example, a lone right-side device passed as left gives RIGHT_AS_LEFT; after
        // the swap it sits in right with MISSING_LEFT if it has a partner id, otherwise
        // SINGLE_RIGHT.
        boolean swapped=this.status== PairStatus.LEFT_AS_RIGHT||this.status==PairStatus.RIGHT_AS_LEFT||this.status==PairStatus.SWAPPED;
        if(swapped)
            this.swap();
    }

    public synchronized PairStatus getStatus() {
        return status;
    }
    public synchronized HearingAid getRight() {
        return right;
    }
    public synchronized HearingAid getLeft() {
        return left;
    }
    /**
     * Unlike the constructor, the setters never swap a misplaced device; the status simply records
     * it, such as LEFT_AS_RIGHT.
     */
    public synchronized void setLeft(HearingAid left1) {
        this.left = left1;
        this.status = computeStatus(this.left, this.right);
    }
    public synchronized void setRight(HearingAid right1) {
        this.right = right1;
        this.status = computeStatus(this.left, this.right);
    }

    /**
     * Calls isEmpty and equals on hearingAidId and partnerHearingAidId, so present devices need
     * them non-null. Example: ids A and B, where the left's partner is B and the right's partner
     * is A. This gives MATCHING_PAIR with sides LEFT/RIGHT and SWAPPED with any other sides; an
     * empty id or a partner mismatch gives MISMATCHING_PAIR.
     */
    public static PairStatus computeStatus(HearingAid left1, HearingAid right1) {
        if (left1 == null) {
            if (right1 == null)
                return PairStatus.NO_HEARING_AIDS;
            else
                return right1.side==  HearingAidSide.RIGHT ? !right1.partnerHearingAidId.isEmpty() ? PairStatus.MISSING_LEFT : PairStatus.SINGLE_RIGHT : PairStatus.LEFT_AS_RIGHT;
        } else {
            if (right1 == null) {
                return left1.side==  HearingAidSide.LEFT ? !left1.partnerHearingAidId.isEmpty() ? PairStatus.MISSING_RIGHT : PairStatus.SINGLE_LEFT : PairStatus.RIGHT_AS_LEFT;
            } else {
                return (left1.hearingAidId.isEmpty() || right1.hearingAidId.isEmpty() || !left1.partnerHearingAidId.equals(right1.hearingAidId) || !left1.hearingAidId.equals(right1.partnerHearingAidId)) ? 
PairStatus.MISMATCHING_PAIR : left1.side == HearingAidSide.LEFT && right1.side == HearingAidSide.RIGHT ? PairStatus.MATCHING_PAIR : PairStatus.SWAPPED;
            }
        }
    }

    /**
     * MISSING_LEFT, MISSING_RIGHT, the misplaced statuses and MISMATCHING_PAIR all count as
     * incomplete.
     */
    public synchronized boolean isComplete() {
        return this.status == PairStatus.SINGLE_LEFT || this.status == PairStatus.SINGLE_RIGHT || this.status == PairStatus.MATCHING_PAIR;
    }

    /**
     * Left is checked first, so a device equal to both slots clears only left; a device in neither
     * slot changes nothing.
     */
    public synchronized void removeDevice(HearingAid hearingAid) {
        if (left != null && left.equals(hearingAid)) {
            setLeft(null);
        } else if (right != null && right.equals(hearingAid)) {
            setRight(null);
        }
    }

    public synchronized boolean containsDevice(HearingAid hearingAid) {
        return (left != null && left.equals(hearingAid)) || (right != null && right.equals(hearingAid));
    }

    public synchronized void swap() {
        final HearingAid tmp = left;
        this.left = right;
        this.right = tmp;
        this.status = computeStatus(this.left, this.right);
    }
    /**
     * The status is copied as is rather than recomputed.
     */
    public HearingAidPair2(HearingAidPair2 other) {
        this.left = other.getLeft();
        this.right = other.getRight();
        this.status = other.getStatus();
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
