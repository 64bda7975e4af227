/*
 * Contract for supplying onboarding pages, built with a Context so their texts can be resolved
 * from resources.
 */
package app.onboarding;

import android.content.Context;

import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingFragment;

import java.util.List;

public interface OnboardingPageProvider {
    List<OnboardingFragment.OnboardingSinglePage> createPages(Context context);
}
