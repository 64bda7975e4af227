/*
 * Models a hearing aid's distance as one of three subclasses. Each subclass fixes its own string
 * resource label, and the caller supplies the signal level.
 */
package c.a.a1.x.findmyhearingaids;

import androidx.annotation.StringRes;

import app.dashboard.StringIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HearingAidDistance {

    public final int labelResId;
    public final int signalLevel;

    public static final class FarAway extends HearingAidDistance {

        public FarAway(int i) {
            super(StringIds.findmyhearingaids_faraway, i, null);
        }
    }

    public static final class Near extends HearingAidDistance {

        public Near(int i) {
            super(StringIds.findmyhearingaids_near, i, null);
        }
    }

    public static final class VeryNear extends HearingAidDistance {

        public VeryNear(int i) {
            super(StringIds.findmyhearingaids_verynear, i, null);
        }
    }

    /**
     * The marker argument is ignored and each subclass passes null for it; signalLevel is stored
     * without any range check.
     */
    public HearingAidDistance(@StringRes int i, int i2, DefaultConstructorMarker marker) {
        this.labelResId = i;
        this.signalLevel = i2;
    }
}
