/*
 * Declares an injector type for PdfViewerFragment, with a nested Builder type for it.
 */
package app.pdf.di;

import com.ixtatix.pdfviewer.PdfViewerFragment;

public interface PdfViewerInjector extends d0.a.a<PdfViewerFragment> {

    interface Builder extends d0.a.a.b<PdfViewerFragment> {
    }
}
