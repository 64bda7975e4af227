/*
 * A final subclass that adds no members, so all its behavior comes from LifecycleHelper.
 */
package app.fitness.model;

import app.ui.base.LifecycleHelper;

public final class FitnessConfigDefaults extends LifecycleHelper {
}
