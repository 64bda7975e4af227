/*
 * Supplies ViewPager pages for a PDF file. The constructor opens the file with PdfRenderer,
 * measures page 0 into PdfPageParams and sets up a PdfPageBitmapPool. Each instantiateItem
 * inflates a page view and opens the requested page as the single current page. It then clears a
 * pooled bitmap, fills its background, renders the page into it and shows it in an ImageView.
 * Bitmaps and the shared canvas are reused across positions, and close releases the page, the
 * renderer and the descriptor.
 */
package app.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.dashboard.ColorIds;
import app.dashboard.DimenIds;
import app.dashboard.LayoutIds;
import app.dashboard.ViewIds;
import app.util.helpers.CommonHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class PdfPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ParcelFileDescriptor fileDescriptor;
    public final PdfRenderer pdfRenderer;
    public final PdfPageParams params;
    public final PdfPageBitmapPool pool;
    public PdfRenderer.Page currentPage;

    public PdfPagerAdapter(Context context, File file, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "filePdf");
        this.context = context;
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        PdfRenderer renderer = null;
        PdfRenderer.Page openPage;
        try {
            renderer = new PdfRenderer(descriptor);
            openPage = renderer.openPage(0);
        } catch (IOException | RuntimeException e) {
            if (renderer != null) {
                renderer.close();
            }
            descriptor.close();
            throw e;
        }
        this.fileDescriptor = descriptor;
        this.pdfRenderer = renderer;
        Intrinsics.checkNotNullExpressionValue(openPage, "samplePage");
        // Pool size 1 gives three bitmap slots; the border width is a dimension resource in
        // pixels.
        this.params = new PdfPageParams(openPage, i, i2, 1, this.context.getResources().getDimensionPixelOffset(DimenIds.pdf_viewer_page_border));
        // The sample page is closed before any other page is opened, because a PdfRenderer allows
        // only one open page at a time.
        openPage.close();
        this.pool = new PdfPageBitmapPool(this.params, this.context);
    }

    @Override
    public int getCount() {
        return this.pdfRenderer.getPageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "viewPage");
        // instantiateItem returns the inflated view itself as the key, so a page matches only its
        // own view.
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        View inflateLayout = CommonHelpers.inflateView(viewGroup, LayoutIds.item_pdf_viewer_single_page_layout);
        ImageView imageView = (ImageView) inflateLayout.findViewById(ViewIds.itemPdfViewerPageImageView);
        // When this check fails, the view is returned without being attached or filled.
        if (getCount() >= i) {
            viewGroup.addView(inflateLayout, 0);
            PdfRenderer.Page page = this.currentPage;
            // The previous page is closed first to stay within the one-open-page limit.
            if (page != null) {
                page.close();
            }
            this.currentPage = this.pdfRenderer.openPage(i);
            PdfPageBitmapPool bitmapPool = this.pool;
            Context context = this.context;
            float aspectRatio = this.params.aspectRatio;
            // Reuse the pooled bitmap for this slot, creating it on first use
            Bitmap[] bitmaps = bitmapPool.bitmaps;
            // Positions share slots modulo the array length. With three slots, pages 1, 4 and 7
            // all reuse slot 1, so revisiting a slot overwrites its bitmap.
            int slot = i % bitmaps.length;
            Bitmap bitmap = bitmaps[slot];
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(bitmapPool.pageWidth, bitmapPool.pageHeight, bitmapPool.bitmapConfig);
            }
            // Clears pixels left from an earlier page to transparent.
            bitmap.eraseColor(0);
            // One canvas is shared and retargeted to whichever bitmap is being drawn.
            Canvas poolCanvas = bitmapPool.canvas;
            if (poolCanvas == null) {
                bitmapPool.canvas = new Canvas(bitmap);
            } else {
                poolCanvas.setBitmap(bitmap);
            }
            // Fill the page background area, centred vertically
            Paint paint = bitmapPool.paint;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(context.getColor(ColorIds.pdf_viewer_single_page_background_color));
            int pageWidth = bitmapPool.pageWidth;
            int pageHeight = bitmapPool.pageHeight;
            // Example: a 1000x1600 view with ratio 1.414 gives (1600-1414)/2 = 93, so with a 4px
            // border the fill spans y 97 to 1503.
            int verticalOffset = (int) ((pageHeight - pageWidth * aspectRatio) / 2);
            Canvas canvas = bitmapPool.canvas;
            if (canvas != null) {
                int borderWidth = bitmapPool.borderWidth;
                int top = verticalOffset + borderWidth;
                canvas.drawRect(borderWidth, top, pageWidth - borderWidth, pageHeight - top, bitmapPool.paint);
            }
            Bitmap[] pooledBitmaps = bitmapPool.bitmaps;
            // Stores a newly created bitmap so that later positions in this slot reuse it.
            pooledBitmaps[slot] = bitmap;
            Bitmap currentPageBitmap = pooledBitmaps[slot];
            if (currentPageBitmap != null) {
                PdfRenderer.Page page2 = this.currentPage;
                if (page2 != null) {
                    PdfPageParams pdfPageParams = this.params;
                    // The rendered height is the width times the ratio, capped at the bitmap
                    // height. The same example gives min 1414, offset 93 and rect (4, 97, 996,
                    // 1503), which matches the filled area.
                    int min = Math.min(currentPageBitmap.getHeight(), (int) (((float) currentPageBitmap.getWidth()) * pdfPageParams.aspectRatio));
                    int max = Math.max(0, (currentPageBitmap.getHeight() - min) / 2);
                    // A null transform scales the page into the rect, and 1 is
                    // PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY.
                    page2.render(currentPageBitmap, new Rect(pdfPageParams.borderWidth, max + pdfPageParams.borderWidth, currentPageBitmap.getWidth() - pdfPageParams.borderWidth, (max + min) - pdfPageParams.borderWidth), null, 1);
                }
                imageView.setImageBitmap(currentPageBitmap);
            }
        }
        return inflateLayout;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        // Only the view is removed; the pooled bitmap stays for reuse and the current page stays
        // open.
        viewGroup.removeView((View) obj);
    }

    /** Closes the open page, the renderer and the file; the adapter cannot render afterwards. */
    public final void close() throws IOException {
        PdfRenderer.Page page = this.currentPage;
        if (page != null) {
            page.close();
            this.currentPage = null;
        }
        // The renderer is closed before the descriptor it reads from.
        this.pdfRenderer.close();
        this.fileDescriptor.close();
    }
}
