/*
 * An empty LifecycleHelper subclass that adds no fields or overrides.
 */
package app.pairing.ui;

import app.ui.base.LifecycleHelper;

public final class PairingBasePresenter extends LifecycleHelper {}
