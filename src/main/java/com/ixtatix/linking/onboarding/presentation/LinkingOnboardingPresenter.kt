/*
 * Empty LifecycleHelper subclass that LinkingOnboardingActivity uses as its default lifecycle
 * helper.
 */
package com.ixtatix.linking.onboarding.presentation

import app.ui.base.LifecycleHelper

internal class LinkingOnboardingPresenter : LifecycleHelper()
