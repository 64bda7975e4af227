/*
 * Holds the drawing resources that PdfPagerAdapter reuses across pages: a fixed slot array of page
 * bitmaps, their size and pixel format copied from PdfPageParams, and one border paint. The
 * bitmaps and the canvas start empty and are filled lazily by the adapter.
 */
package app.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.dashboard.ColorIds;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPageBitmapPool {
    public final int pageWidth;
    public final int pageHeight;
    public final Bitmap.Config bitmapConfig;
    public final Bitmap[] bitmaps;
    public final int borderWidth;
    public final Paint paint;
    public Canvas canvas;

    public PdfPageBitmapPool(PdfPageParams pdfPageParams, Context context) {
        Intrinsics.checkNotNullParameter(pdfPageParams, "params");
        Intrinsics.checkNotNullParameter(context, "context");
        this.pageWidth = pdfPageParams.viewWidth;
        this.pageHeight = pdfPageParams.viewHeight;
        this.bitmapConfig = pdfPageParams.bitmapConfig;
        // The array has 2n+1 slots for pool size n; the adapter passes 1, which gives three slots.
        this.bitmaps = new Bitmap[(pdfPageParams.bitmapPoolSize * 2) + 1];
        this.borderWidth = pdfPageParams.borderWidth;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(context.getColor(ColorIds.pdf_bitmap_pool_paint_color));
        paint.setStrokeWidth((float) pdfPageParams.borderWidth);
        this.paint = paint;
    }
}
