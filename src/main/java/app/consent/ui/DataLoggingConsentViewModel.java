/*
 * Extends LifecycleHelper and adds no members of its own.
 */
package app.consent.ui;

import app.ui.base.LifecycleHelper;

public final class DataLoggingConsentViewModel extends LifecycleHelper {

}
