/*
 * Lifecycle helper for data location that adds no members of its own.
 */
package app.datalocation;

import app.ui.base.LifecycleHelper;

public final class DataLocationHandler extends LifecycleHelper {
}
