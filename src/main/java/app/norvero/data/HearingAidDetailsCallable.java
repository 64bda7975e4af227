/*
 * Builds a HearingAidDetailsData for one side each time it is called. It converts the repository's
 * own side enum to the domain Side, then reads six preference entries whose keys share that side's
 * prefix. The program_types entry is cut on commas into names that become ProgramType constants.
 * NorveRoDataRepository wraps it in Maybe.fromCallable, so each subscription reads the preferences
 * again.
 */
package app.norvero.data;

import app.hearing.details.HearingAidDetailsData;

import com.ixtatix.domain.ProgramType;
import com.ixtatix.domain.Side;
import com.ixtatix.norvero.details.data.HearingAidDataRepository;

import g0.p.g;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

// Reads the stored details of one hearing aid from the repository's preferences.
public final class HearingAidDetailsCallable<V> implements Callable<HearingAidDetailsData> {
    public final HearingAidDataRepository repository;

    public HearingAidDetailsCallable(HearingAidDataRepository hearingAidDataRepository) {
        this.repository = hearingAidDataRepository;
    }

    @Override
    public final HearingAidDetailsData call() {
        Side side;
        // Matching is by ordinal: 0 gives LEFT and 1 gives RIGHT. Any other ordinal throws
        // NoWhenBranchMatchedException, so reordering the repository's Side constants changes the
        // result.
        int ordinal = this.repository.side.ordinal();
        if (ordinal == 0) {
            side = Side.LEFT;
        } else if (ordinal == 1) {
            side = Side.RIGHT;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Side side2 = side;
        HearingAidDataRepository hearingAidDataRepository = this.repository;
        // Each key is the side prefix followed by a fixed suffix, here "model". All six reads use
        // the same preferences object and prefix.
        String stringWithDefault = c.h.a.b.e.m.m.a.a(hearingAidDataRepository.sharedPreferences, hearingAidDataRepository.side.getPrefix() + "model", null, 2);
        HearingAidDataRepository hearingAidDataRepository2 = this.repository;
        String stringWithDefault2 = c.h.a.b.e.m.m.a.a(hearingAidDataRepository2.sharedPreferences, hearingAidDataRepository2.side.getPrefix() + "style", null, 2);
        HearingAidDataRepository hearingAidDataRepository3 = this.repository;
        String stringWithDefault3 = c.h.a.b.e.m.m.a.a(hearingAidDataRepository3.sharedPreferences, hearingAidDataRepository3.side.getPrefix() + "serial_number", null, 2);
        HearingAidDataRepository hearingAidDataRepository4 = this.repository;
        String stringWithDefault4 = c.h.a.b.e.m.m.a.a(hearingAidDataRepository4.sharedPreferences, hearingAidDataRepository4.side.getPrefix() + "firmware_revision", null, 2);
        HearingAidDataRepository hearingAidDataRepository5 = this.repository;
        String stringWithDefault5 = c.h.a.b.e.m.m.a.a(hearingAidDataRepository5.sharedPreferences, hearingAidDataRepository5.side.getPrefix() + "software_revision", null, 2);
        HearingAidDataRepository hearingAidDataRepository6 = this.repository;
        // The stored program_types value goes to g.a with a comma separator. Its pieces are
        // filtered and then converted in the loops below.
        Iterable<String> split = g.a(c.h.a.b.e.m.m.a.a(hearingAidDataRepository6.sharedPreferences, hearingAidDataRepository6.side.getPrefix() + "program_types", null, 2), new String[]{","}, false, 0, 6);
        ArrayList arrayList = new ArrayList();
        // Only pieces for which g.b returns false are kept for conversion.
        for (Object next : split) {
            if (!g.b((CharSequence) (String) next)) {
                arrayList.add(next);
            }
        }
        Iterable<String> iterable = (List) arrayList;
        Collection arrayList2 = new ArrayList(e0.b.b0.i.b.a(iterable, 10));
        for (String programTypeName : iterable) {
            // valueOf needs the exact constant name and throws IllegalArgumentException otherwise.
            // One unknown entry fails the whole call, and with it the Maybe built on it.
            arrayList2.add(ProgramType.valueOf(programTypeName));
        }
        // side2 is the domain Side chosen above, not the repository's own side value.
        return new HearingAidDetailsData(side2, stringWithDefault, stringWithDefault2, stringWithDefault3, stringWithDefault4, stringWithDefault5, (List) arrayList2);
    }
}
