/*
 * Stateless factory whose shared INSTANCE returns a new PdfViewerFragment2 from
 * PdfModule.providePdfEngine on each get, after checking it with
 * CommonHelpers.checkNotNullFromProvides.
 */
package app.pdf.di;

import app.pdfviewer.PdfViewerFragment2;
import app.util.helpers.CommonHelpers;

import d0.b.b;

/**
 * Factory for the PDF engine provided by {@link PdfModule}.
 */
public final class PdfEngineFactory implements b {
  public static final PdfEngineFactory INSTANCE = new PdfEngineFactory();

  @Override
  public PdfViewerFragment2 get() {
    PdfViewerFragment2 engine = PdfModule.providePdfEngine();
    CommonHelpers.checkNotNullFromProvides(engine, "Cannot return null from a non-@Nullable @Provides method");
    return engine;
  }
}
