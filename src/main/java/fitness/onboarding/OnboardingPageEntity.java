/*
 * Immutable pair of string resource ids for one onboarding page's title and description, with
 * value equality.
 */
package fitness.onboarding;

import androidx.annotation.StringRes;

import app.ui.helpers.Helpers;

public final class OnboardingPageEntity {

    public OnboardingPageEntity(@StringRes int titleRes, @StringRes int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return (o instanceof OnboardingPageEntity)
                    && this.titleRes == ((OnboardingPageEntity) o).titleRes
                    && this.descriptionRes == ((OnboardingPageEntity) o).descriptionRes;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as titleHash * 31 + descriptionHash, so title 1 and description 2 give 31 + 2 =
        // 33.
        return Integer.hashCode(this.descriptionRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public String toString() {
        // The printed prefix is this literal, not the class name.
        StringBuilder builder = Helpers.newBuilderFromString("FitnessOnboardingViewEntity(title=");
        builder.append(this.titleRes);
        builder.append(", description=");
        return Helpers.appendIntAndString(builder, this.descriptionRes, ")");
    }

    public final int titleRes;
    public final int descriptionRes;
}
