/*
 * Passes details only when their hasModelAndStyleName flag is true. NorveRoDataRepository uses the
 * shared INSTANCE so that a side without it becomes an empty Maybe.
 */
package app.norvero.data;

import app.hearing.details.HearingAidDetailsData;

import e0.b.a0.j;

import g0.j.b.g;

public final class ValidDetailsPredicate<T> implements j<HearingAidDetailsData> {
    public static final ValidDetailsPredicate INSTANCE = new ValidDetailsPredicate();

    public ValidDetailsPredicate() {
    }

    @Override
    public final boolean test(HearingAidDetailsData hearingAidDetailsData) {
        g.d(hearingAidDetailsData, "it");
        return hearingAidDetailsData.hasModelAndStyleName;
    }
}
