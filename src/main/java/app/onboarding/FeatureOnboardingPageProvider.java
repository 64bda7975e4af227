/*
 * Builds the ordered list of onboarding pages, each pairing a header resource, a text resolved
 * through the given Context and an illustration. The remote control and TV streaming pages passed
 * to the initial list come first. Two more pages, for finding hearing aids and for alviro, are
 * appended only when the held AvailabilityChecker reports Play Services available, so the result
 * holds either two or four pages.
 */
package app.onboarding;

import android.content.Context;

import app.zenlelix.AvailabilityChecker;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingFragment;

import g0.j.b.g;

import java.util.List;

public final class FeatureOnboardingPageProvider implements OnboardingPageProvider {

    /**
     * Queried on every createPages call rather than once at construction, so the page count
     * follows the checker's answer at the moment the pages are built.
     */
    public final AvailabilityChecker zenleLixProvider;

    public FeatureOnboardingPageProvider(AvailabilityChecker zenleLixProvider) {
        g.d(zenleLixProvider, "zenleLixProvider");
        this.zenleLixProvider = zenleLixProvider;
    }

    @Override
    public List<OnboardingFragment.OnboardingSinglePage> createPages(Context context) {
        g.d(context, "context");
        List<OnboardingFragment.OnboardingSinglePage> pages = e0.b.b0.i.b.f(
                new OnboardingFragment.OnboardingSinglePage(R.string.onboarding_header_remotecontrol,
                        context.getString(R.string.onboarding_text_remotecontrol),
                        R.drawable.ic_branding_illustrations_remote_control),
                new OnboardingFragment.OnboardingSinglePage(R.string.onboarding_header_tvstreaming,
                        context.getString(R.string.onboarding_text_tvstreaming),
                        R.drawable.ic_branding_illustrations_tv_box)
        );

        if (zenleLixProvider.isPlayServicesAvailable()) {
            // The app name, resolved from R.string.app_name, is passed as the format argument of
            // this page's text.
            pages.add(new OnboardingFragment.OnboardingSinglePage(R.string.onboarding_header_findmyhearingaids,
                    context.getString(R.string.onboarding_text_findmyhearingaids, context.getString(R.string.app_name)),
                    R.drawable.ic_branding_illustrations_localisation));
            pages.add(new OnboardingFragment.OnboardingSinglePage(R.string.onboarding_header_alviro,
                    context.getString(R.string.onboarding_text_alviro),
                    R.drawable.ic_branding_illustrations_alviro));
        }

        return pages;
    }
}
