/*
 * Adds nothing to LifecycleHelper; it gives the HTML viewer its own LifecycleHelper subtype.
 */
package app.htmlviewer;

import app.ui.base.LifecycleHelper;

public final class HtmlViewerFragmentBase extends LifecycleHelper {
}
