/*
 * Converts a list of HearingAidPair2 objects into a new list of HearingAidPair domain objects, one
 * per input and in the same order. Each status is mapped by ordinal, a missing side name becomes
 * an empty string, and flags plus a display name are derived from the mapped status.
 */
package app.hearing.control;

import com.telvotro.ble.domain.PairStatus;
import com.ixtatix.domain.HearingAidPair;

import app.pairing3.HearingAidPair2;
import app.ble.hearingaid.HearingAidInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class HearingAidPairMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final HearingAidPairMapper INSTANCE = new HearingAidPairMapper<>();

    @Override
    public Object apply(Object o) {
        List<HearingAidPair2> list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        ArrayList arrayList = new ArrayList(e0.b.b0.i.b.a(list, 10));
        for (HearingAidPair2 hearingAidPair2 : list) {
            Intrinsics.checkNotNullParameter(hearingAidPair2, "bleHearingAidPair");
            PairStatus status = hearingAidPair2.getStatus();
            Intrinsics.checkNotNullExpressionValue(status, "bleHearingAidPair.pairStatus");
            int statusOrdinal = status.ordinal();
            // Mapping goes by the PairStatus ordinal, so reordering that enum changes the result:
            // ordinals 1, 2, 3, 4 and 9 map to the named statuses and every other ordinal maps to
            // OTHER.
            HearingAidPair.Status status2 = statusOrdinal == 1 ? HearingAidPair.Status.SINGLE_LEFT : statusOrdinal == 2 ? HearingAidPair.Status.SINGLE_RIGHT : statusOrdinal == 3 ? HearingAidPair.Status.MISSING_LEFT : statusOrdinal == 4 ? HearingAidPair.Status.MISSING_RIGHT : statusOrdinal == 9 ? HearingAidPair.Status.MATCHING_PAIR : HearingAidPair.Status.OTHER;
            HearingAidInfo left = hearingAidPair2.getLeft();
            String name = left != null ? left.getName() : null;
            // A missing side and a null name both end up as the empty string, so the length checks
            // further down never see null.
            if (name == null) {
                name = "";
            }
            HearingAidInfo right = hearingAidPair2.getRight();
            String name2 = right != null ? right.getName() : null;
            if (name2 == null) {
                name2 = "";
            }
            UUID uuid = hearingAidPair2.uuid;
            Intrinsics.checkNotNullExpressionValue(uuid, "bleHearingAidPair.uuid");
            boolean isComplete = hearingAidPair2.isComplete();
            boolean z3 = status2 == HearingAidPair.Status.SINGLE_LEFT;
            boolean z4 = status2 == HearingAidPair.Status.SINGLE_RIGHT;
            boolean z5 = status2 == HearingAidPair.Status.MISSING_LEFT;
            boolean z6 = status2 == HearingAidPair.Status.MISSING_RIGHT;
            int ordinal = status2.ordinal();
            // These two flags test HearingAidPair.Status ordinals, not names: the first holds for
            // ordinals 0, 1 and 4, the second only for 0 and 1.
            boolean z7 = ordinal == 0 || ordinal == 1 || ordinal == 4;
            int ordinal2 = status2.ordinal();
            boolean z8 = ordinal2 == 0 || ordinal2 == 1;
            int ordinal3 = status2.ordinal();
            // name shown for the pair depends on which side is available
            String displayName;
            if (ordinal3 == 0) {
                displayName = name;
            } else if (ordinal3 == 1 || ordinal3 == 2) {
                displayName = name2;
            } else if (ordinal3 == 3) {
                displayName = name;
            } else if (ordinal3 == 4) {
                displayName = name2;
            } else if (name.length() > 0) {
                displayName = name;
            } else {
                displayName = name2.length() > 0 ? name2 : "";
            }
            // Argument order matters here: left name, right name, completeness, the four
            // single/missing flags, the two ordinal-based flags, then the display name.
            arrayList.add(new HearingAidPair(uuid, status2, name, name2, isComplete, z3, z4, z5, z6, z7, z8, displayName));
        }
        return arrayList;
    }
}
