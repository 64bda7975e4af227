/*
 * Collects the layout values for rendering PDF pages: the target view size, pool size and border
 * width, plus the height-to-width ratio measured from a sample page and a fixed bitmap format.
 * Equality and hashing cover only the five constructor values. aspectRatio is left out because it
 * derives from samplePage, and bitmapConfig is left out because it is constant.
 */
package app.pdfviewer;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPageParams {
    public final PdfRenderer.Page samplePage;
    public final int viewWidth;
    public final int viewHeight;
    public final int bitmapPoolSize;
    public final int borderWidth;
    public final float aspectRatio;
    public final Bitmap.Config bitmapConfig;

    public PdfPageParams(PdfRenderer.Page page, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(page, "samplePage");
        this.samplePage = page;
        this.viewWidth = i;
        this.viewHeight = i2;
        this.bitmapPoolSize = i3;
        this.borderWidth = i4;
        // Height divided by width: a portrait page of 595 by 842 points gives about 1.415.
        this.aspectRatio = ((float) this.samplePage.getHeight()) / ((float) this.samplePage.getWidth());
        // ARGB_4444 stores two bytes per pixel, half as many as ARGB_8888.
        this.bitmapConfig = Bitmap.Config.ARGB_4444;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PdfPageParams) {
                PdfPageParams pdfPageParams = (PdfPageParams) obj;
                if (!Intrinsics.areEqual(this.samplePage, pdfPageParams.samplePage) || this.viewWidth != pdfPageParams.viewWidth || this.viewHeight != pdfPageParams.viewHeight || this.bitmapPoolSize != pdfPageParams.bitmapPoolSize || this.borderWidth != pdfPageParams.borderWidth) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        PdfRenderer.Page page = this.samplePage;
        // Uses the usual multiply-by-31 chain over the same fields that equals compares, so equal
        // params hash equally.
        return ((((((((page != null ? page.hashCode() : 0) * 31) + this.viewWidth) * 31) + this.viewHeight) * 31) + this.bitmapPoolSize) * 31) + this.borderWidth;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label reads PdfParams rather than the class name.
        sb.append("PdfParams(samplePage=");
        sb.append(this.samplePage);
        sb.append(", viewWidth=");
        sb.append(this.viewWidth);
        sb.append(", viewHeight=");
        sb.append(this.viewHeight);
        sb.append(", bitmapPoolSize=");
        sb.append(this.bitmapPoolSize);
        sb.append(", borderWidth=");
        return Helpers.appendIntAndString(sb, this.borderWidth, ")");
    }
}
