/*
 * Builds the fixed onboarding page entities once per provider and groups them into two lists.
 * FitnessSupportHandler chooses between them.
 */
package fitness.onboarding;

import app.fitness.StringIds;

import java.util.List;

public final class OnboardingPageProvider {
    public final OnboardingPageEntity noncompatibleDevicesPage = new OnboardingPageEntity(StringIds.alviro_introduction_noncompatibledevices_header, StringIds.alviro_introduction_noncompatibledevices_description);
    public final OnboardingPageEntity firstPage = new OnboardingPageEntity(StringIds.alviro_onboardingscreennewuser_firsttitle, StringIds.alviro_onboardingscreennewuser_firstsubtitle);
    public final OnboardingPageEntity secondPage = new OnboardingPageEntity(StringIds.alviro_onboardingscreennewuser_secondtitle, StringIds.alviro_onboardingscreennewuser_secondsubtitle);
    public final OnboardingPageEntity thirdPage = new OnboardingPageEntity(StringIds.alviro_onboardingscreennewuser_thirdtitle, StringIds.alviro_onboardingscreennewuser_thirdsubtitle);
    /**
     * The list shown on supported devices and in demo mode: the first, second and third pages in
     * that order.
     */
    public final List<OnboardingPageEntity> pages = e0.b.b0.i.b.d(new OnboardingPageEntity[]{firstPage, secondPage, thirdPage});
    /**
     * The list shown on devices that are not supported, built from the non-compatible page alone.
     */
    public final List<OnboardingPageEntity> noncompatiblePages = e0.b.b0.i.b.c(noncompatibleDevicesPage);
}
