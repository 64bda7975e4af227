package app.resources;

import app.ui.base.LifecycleHelper;

/**
 * Adds no members of its own, and being final, nothing can extend it further.
 */
public final class AppResources extends LifecycleHelper {}
