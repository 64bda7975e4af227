/*
 * The button states of the onboarding flow. Each is a single shared instance that carries a label
 * resource and a primary-style flag. NextButtonClickListener branches on the subtype with
 * instanceof.
 */
package fitness.onboarding;

import app.fitness.StringIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OnboardingStep {

    public static final class NextStep extends OnboardingStep {
        public static final NextStep INSTANCE = new NextStep();

        public NextStep() {
            // The step that pages forward; FitnessSupportHandler sets it on supported devices.
            super(StringIds.alviro_onboardingscreennewuser_nextbuttontext, true, null);
        }
    }

    public static final class GetStartedStep extends OnboardingStep {
        public static final GetStartedStep INSTANCE = new GetStartedStep();

        public GetStartedStep() {
            // The final step, whose click completes the intro or, in demo mode, jumps to the
            // fitness screen.
            super(StringIds.alviro_onboardingscreennewuser_getstartedbuttontext, true, null);
        }
    }

    public static final class IntroStep extends OnboardingStep {

        public static final IntroStep INSTANCE = new IntroStep();

        public IntroStep() {
            // The step set for unsupported devices. It is the only one that is not primary, and
            // clicking it has no handler branch.
            super(StringIds.alviro_introduction_getstarted, false, null);
        }
    }

    /**
     * String resource id for the button label.
     */
    public final int labelRes;
    public final boolean isPrimary;

    public OnboardingStep(int labelRes, boolean isPrimary, DefaultConstructorMarker marker) {
        this.labelRes = labelRes;
        this.isPrimary = isPrimary;
    }

}
