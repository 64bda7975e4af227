/*
 * Converts one program time record into the three values a day item shows: an icon drawable
 * resource, a percentage and a time string. The constructor picks an icon provider from the
 * program type, asks it for the resource once, and keeps only the resulting int. Equality, hash
 * code and the text form all use the same three fields, so two entities built from records with
 * equal type, amount, time and total compare equal.
 */
package app.fitness.day.programs;

import app.drawable.DrawableIdProvider;
import app.drawable.LevelIconResource;
import app.drawable.ProgramAudioClipIcon;
import app.drawable.ProgramGeneralIcon;
import app.drawable.ProgramTierIcon;
import app.drawable.ProgramTvIcon;
import app.fitness.model2.ProgramTimeRecord;
import app.ui.helpers.Helpers;

import com.ixtatix.domain.ProgramType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramDayEntity {
    public final int iconRes;
    public final int percentage;
    public final String time;

    public ProgramDayEntity(ProgramTimeRecord fitnessProgramEntity) {
        Intrinsics.checkNotNullParameter(fitnessProgramEntity, "fitnessProgramEntity");

        // The amount is read for every type, but only the first two branches use it; the other
        // icons are fixed.
        ProgramType type = fitnessProgramEntity.programType;
        int amount = fitnessProgramEntity.amount;
        Intrinsics.checkNotNullParameter(type, "type");

        // The icon provider is picked by the declaration order of the program type
        DrawableIdProvider drawableProvider;
        // Any ordinal above 4 reaches the default branch and throws, so adding a program type
        // constant needs a matching case here or construction fails for that type.
        switch (type.ordinal()) {
            case 0:
                drawableProvider = new LevelIconResource(amount);
                break;
            case 1:
                drawableProvider = new ProgramTierIcon(amount);
                break;
            case 2:
                drawableProvider = new ProgramAudioClipIcon();
                break;
            case 3:
                drawableProvider = new ProgramGeneralIcon();
                break;
            case 4:
                drawableProvider = new ProgramTvIcon();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        String time = fitnessProgramEntity.time;
        // The percentage is taken from the record's total field as is; nothing here bounds it to
        // 0..100.
        int percentage = fitnessProgramEntity.total;
        Intrinsics.checkNotNullParameter(time, "time");

        // The provider is discarded after this call, so the icon cannot change once the entity is
        // built.
        this.iconRes = drawableProvider.getDrawableRes();
        this.time = time;
        this.percentage = percentage;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true straight away; otherwise the object must be a ProgramDayEntity and
        // match on all three fields.
        if (this != o) {
            if (o instanceof ProgramDayEntity) {
                ProgramDayEntity other = (ProgramDayEntity) o;
                if (this.iconRes == other.iconRes && Intrinsics.areEqual(this.time, other.time) && this.percentage == other.percentage) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, keeping equal entities equal in hash.
        // For example, iconRes 2, time hash 5 and percentage 7 give (2*31+5)*31+7 = 2084.
        int iconRes = Integer.hashCode(this.iconRes);
        int hashCode = (iconRes * 31
                + (this.time != null ? this.time.hashCode() : 0))
                * 31
                + Integer.hashCode(this.percentage);
        return hashCode;
    }

    @Override
    public String toString() {

        // Builds text of the form ProgramDayEntity(iconRes=..., time=..., percentage=...), in
        // field order.
        StringBuilder builder = Helpers.newBuilderFromString("ProgramDayEntity(iconRes=");

        builder.append(this.iconRes)
                .append(", time=")
                .append(this.time)
                .append(", percentage=");

        return Helpers.appendIntAndString(builder, this.percentage, ")");
    }
}
