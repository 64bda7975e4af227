/*
 * Holds the five PairStatus values that RssiSorter keeps when filtering pairs; a pair with any
 * status not listed here is dropped there.
 */
package app.hearing.control;

import com.telvotro.ble.domain.PairStatus;

import java.util.List;

public final class PairStatusLists {
    public static final List<PairStatus> activeStatuses = e0.b.b0.i.b.d(new PairStatus[]{PairStatus.SINGLE_LEFT, PairStatus.SINGLE_RIGHT, PairStatus.MISSING_LEFT, PairStatus.MISSING_RIGHT, PairStatus.MATCHING_PAIR});
}
