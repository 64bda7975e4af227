/*
 * Adds nothing to LifecycleHelper; it gives the saving-fail screen its own injectable type.
 */
package datalocation.savingfail;

import app.ui.base.LifecycleHelper;

public final class SavingFailDataLocationBase extends LifecycleHelper {
}
