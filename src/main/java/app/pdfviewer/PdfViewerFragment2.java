/*
 * Extends LifecycleHelper without adding any fields or methods.
 */
package app.pdfviewer;

import app.ui.base.LifecycleHelper;

public final class PdfViewerFragment2 extends LifecycleHelper {
}
