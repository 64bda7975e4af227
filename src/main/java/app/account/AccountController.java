/*
 * Extends LifecycleHelper without adding any fields or methods of its own.
 */
package app.account;

import app.ui.base.LifecycleHelper;

public final class AccountController extends LifecycleHelper {
}
