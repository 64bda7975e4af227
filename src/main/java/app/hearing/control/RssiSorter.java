/*
 * Filters a list of HearingAidPair2 down to the active statuses and scores each remaining pair
 * from its sides' maxValue. The scored pairs go with PairValueComparator to g0.f.d.a, and the
 * result is reversed and stripped back to plain pairs.
 */
package app.hearing.control;

import com.ixtatix.ble.BleServiceRepository;

import app.pairing3.HearingAidPair2;
import app.ble.hearingaid.HearingAid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RssiSorter<T, R> implements e0.b.a0.h<T, R> {
    /**
     * Consulted only for getFilter(), which decides whether apply does any work.
     */
    public final BleServiceRepository $repository;

    public RssiSorter(BleServiceRepository bleServiceRepository) {
        this.$repository = bleServiceRepository;
    }

    @Override
    public Object apply(Object o) {
        Iterable list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        // Work only happens when getFilter() is non-null; otherwise the method reaches throw null
        // at the end, which raises NullPointerException.
        if (this.$repository.getFilter() != null) {
            Intrinsics.checkNotNullParameter(list, "input");
            ArrayList arrayList = new ArrayList();
            for (Object t : list) {
                // Pairs whose status is not in PairStatusLists.activeStatuses are dropped before
                // scoring.
                if (PairStatusLists.activeStatuses.contains(((HearingAidPair2) t).getStatus())) {
                    arrayList.add(t);
                }
            }
            int capacity = e0.b.b0.i.b.c(e0.b.b0.i.b.a(arrayList, 10));
            // Keys are the pairs themselves, so pairs equal by equals collapse into one entry
            // holding the later score while keeping the first insertion position. The capacity is
            // never below 16.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (HearingAidPair2 t2 : (ArrayList<HearingAidPair2>) arrayList) {
                HearingAid left = t2.left;
                HearingAid right;
                int i;
                // Integer division truncates toward zero: maxValue -60 and -71 give -131 / 2 =
                // -65.
                if (left != null && (right = t2.right) != null) {
                    // both sides present: use the average of the two
                    i = (left.maxValue + right.maxValue) / 2;
                } else if (left != null) {
                    i = left.maxValue;
                } else {
                    HearingAid right2 = t2.right;
                    // A pair with neither side present gets Integer.MIN_VALUE, the lowest possible
                    // score.
                    i = right2 != null ? right2.maxValue : Integer.MIN_VALUE;
                }
                linkedHashMap.put(t2, Integer.valueOf(i));
            }
            Intrinsics.checkNotNullParameter(linkedHashMap, "$this$toList");
            List pairs;
            // Map-to-list conversion keeps insertion order: an empty map gives EmptyList.INSTANCE,
            // a single entry goes through e0.b.b0.i.b.c, and two or more are copied as Pairs of
            // pair and score into an ArrayList.
            if (linkedHashMap.size() == 0) {
                pairs = EmptyList.INSTANCE;
            } else {
                Iterator it = linkedHashMap.entrySet().iterator();
                if (!it.hasNext()) {
                    pairs = EmptyList.INSTANCE;
                } else {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!it.hasNext()) {
                        pairs = e0.b.b0.i.b.c(new Pair(entry.getKey(), entry.getValue()));
                    } else {
                        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
                        arrayList2.add(new Pair(entry.getKey(), entry.getValue()));
                        do {
                            Map.Entry entry2 = (Map.Entry) it.next();
                            arrayList2.add(new Pair(entry2.getKey(), entry2.getValue()));
                        } while (it.hasNext());
                        pairs = arrayList2;
                    }
                }
            }
            List a = g0.f.d.a((Iterable) pairs, (Comparator) new PairValueComparator());
            Intrinsics.checkNotNullParameter(a, "$this$reversed");
            // Lists of zero or one element go through g0.f.d.e; longer ones are copied via
            // g0.f.d.g and then reversed in place with Collections.reverse.
            if (a.size() <= 1) {
                a = g0.f.d.e(a);
            } else {
                List g = g0.f.d.g(a);
                Intrinsics.checkNotNullParameter(g, "$this$reverse");
                Collections.reverse(g);
                a = g;
            }
            ArrayList arrayList3 = new ArrayList(e0.b.b0.i.b.a(a, 10));
            Iterator it2 = a.iterator();
            while (it2.hasNext()) {
                // Only the pairs are returned; the scores are discarded once the order is fixed.
                arrayList3.add((HearingAidPair2) ((Pair) it2.next()).getFirst());
            }
            String str = "Sorted by RSSI " + arrayList3;
            Intrinsics.checkNotNullParameter(str, "message");
            return arrayList3;
        }
        throw null;
    }
}
