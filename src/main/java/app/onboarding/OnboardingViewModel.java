/*
 * Empty LifecycleHelper subclass; all of its behaviour comes from that base class.
 */
package app.onboarding;

import app.ui.base.LifecycleHelper;

public final class OnboardingViewModel extends LifecycleHelper { }
