/*
 * Supplies a new PdfViewerFragment2 on every call to providePdfEngine.
 */
package app.pdf.di;

import app.pdfviewer.PdfViewerFragment2;

/**
 * Provides the PDF engine.
 */
public abstract class PdfModule {

    public static final PdfViewerFragment2 providePdfEngine() {
        return new PdfViewerFragment2();
    }

}
