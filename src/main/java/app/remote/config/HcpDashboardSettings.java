/*
 * Immutable settings holding velnoMexApiUrl, satisfactionRatingQuestionnaireId,
 * velnoMexNotificationApiUrl and the flag isVelnoMexEnabled. It carries no SerializedName
 * annotations, so its values come only from the constructor. equals, hashCode and toString all
 * take the fields in constructor-parameter order: the three strings first, then the flag. Nothing
 * here derives one value from another, so the three strings are independent of the flag's value.
 */
package app.remote.config;

import app.ui.helpers.Helpers;

import g0.j.b.g;

public final class HcpDashboardSettings {

    public final boolean isVelnoMexEnabled;
    public final String velnoMexApiUrl;
    public final String velnoMexNotificationApiUrl;
    public final String satisfactionRatingQuestionnaireId;

    /**
     * Parameter order is api URL, questionnaire id, notification URL, flag, which is not the field
     * declaration order. The three strings share one type, so a call site that swaps two of them
     * still compiles but stores the wrong values.
     */
    public HcpDashboardSettings(String velnoMexApiUrl, String satisfactionRatingQuestionnaireId,
            String velnoMexNotificationApiUrl, boolean isVelnoMexEnabled) {
        // g.d is called on each string argument, labelled with its parameter name, before any
        // field is assigned; the boolean is not passed to it.
        g.d(velnoMexApiUrl, "velnoMexApiUrl");
        g.d(satisfactionRatingQuestionnaireId, "satisfactionRatingQuestionnaireId");
        g.d(velnoMexNotificationApiUrl, "velnoMexNotificationApiUrl");
        this.velnoMexApiUrl = velnoMexApiUrl;
        this.satisfactionRatingQuestionnaireId = satisfactionRatingQuestionnaireId;
        this.velnoMexNotificationApiUrl = velnoMexNotificationApiUrl;
        this.isVelnoMexEnabled = isVelnoMexEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HcpDashboardSettings) {
                HcpDashboardSettings hcpDashboardSettings = (HcpDashboardSettings) obj;
                // The strings are compared through g.areEqual and the flag with ==, and the first
                // mismatch ends the check.
                return g.areEqual(this.velnoMexApiUrl, hcpDashboardSettings.velnoMexApiUrl)
                        && g.areEqual(this.satisfactionRatingQuestionnaireId, hcpDashboardSettings.satisfactionRatingQuestionnaireId)
                        && g.areEqual(this.velnoMexNotificationApiUrl, hcpDashboardSettings.velnoMexNotificationApiUrl)
                        && this.isVelnoMexEnabled == hcpDashboardSettings.isVelnoMexEnabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String velnoMexApiUrl = this.velnoMexApiUrl;
        // Folds the fields as h = h*31 + fieldHash, and the flag adds 1 or 0 last. So two
        // instances that differ only in isVelnoMexEnabled have hashes that differ by exactly 1.
        int hashCode = (velnoMexApiUrl != null ? velnoMexApiUrl.hashCode() : 0) * 31;
        String questionnaireId = this.satisfactionRatingQuestionnaireId;
        int withQuestionnaireId = ((questionnaireId != null ? questionnaireId.hashCode() : 0) + hashCode) * 31;
        String notificationApiUrl = this.velnoMexNotificationApiUrl;
        int withNotificationApiUrl = ((notificationApiUrl != null ? notificationApiUrl.hashCode() : 0) + withQuestionnaireId) * 31;
        boolean isVelnoMexEnabled = this.isVelnoMexEnabled;
        return withNotificationApiUrl + (isVelnoMexEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints all four fields in constructor-parameter order, and the flag and closing
        // parenthesis go through Helpers.appendBooleanAndString.
        return Helpers.appendBooleanAndString(
                Helpers.newBuilderFromString("HcpDashboardSettings(velnoMexApiUrl=").append(this.velnoMexApiUrl)
                        .append(", satisfactionRatingQuestionnaireId=").append(this.satisfactionRatingQuestionnaireId)
                        .append(", velnoMexNotificationApiUrl=").append(this.velnoMexNotificationApiUrl)
                        .append(", isVelnoMexEnabled="),
                this.isVelnoMexEnabled,
                ")");
    }
}
