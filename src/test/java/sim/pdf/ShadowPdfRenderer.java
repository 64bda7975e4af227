package sim.pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for the device's PDF renderer: android.graphics.pdf.PdfRenderer and its Page draw through the platform's
 * native PDF library, which Robolectric neither runs nor shadows. This Robolectric shadow serves the members that
 * app.pdfviewer.PdfPagerAdapter calls (open on a descriptor, page count, open page, page width and height, render,
 * close) from the document read through PDFBox: the page count and each page's size (in points, turned with the
 * page's rotation, as the platform gives them) come from the file it is opened on, and render draws the page
 * through PDFBox, scaled to the destination rectangle of the bitmap (the whole bitmap if none is given), over what
 * the bitmap holds there. Join both shadows (ShadowPdfRenderer, ShadowPdfRenderer.ShadowPage) in @Config.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    @RealObject
    private PdfRenderer realRenderer;

    private ParcelFileDescriptor input;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // the stream is not closed: the renderer owns the descriptor and closes it with itself, as the platform's does
        this.document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
        this.input = input;
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= getPageCount()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        try {
            document.close();
            input.close();
        } catch (IOException e) {
            // closed quietly, as the platform's renderer closes its descriptor
        }
    }

    /** A page of the document: its size from the document's page, drawn through PDFBox. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {

        private PDDocument document;
        private int index;
        private int width;
        private int height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
            this.index = index;
            PDPage page = document.getPage(index);
            boolean turned = page.getRotation() % 180 != 0;
            this.width = (int) (turned ? page.getCropBox().getHeight() : page.getCropBox().getWidth());
            this.height = (int) (turned ? page.getCropBox().getWidth() : page.getCropBox().getHeight());
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        /** The page fitted into destClip (the adapter passes no transform; a given one is not served). */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            if (transform != null) {
                throw new UnsupportedOperationException("the stand-in renders with no transform only");
            }
            Rect clip = destClip != null ? destClip : new Rect(0, 0, destination.getWidth(), destination.getHeight());
            int w = clip.width();
            int h = clip.height();
            int[] pixels = new int[w * h];
            destination.getPixels(pixels, 0, w, clip.left, clip.top, w, h);
            // PDFBox clears the page to the background first: a clear one here, then the page goes over the pixels
            BufferedImage drawn = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = drawn.createGraphics();
            graphics.setBackground(new Color(0, true));
            try {
                new PDFRenderer(document).renderPageToGraphics(index, graphics, w / (float) width, h / (float) height);
            } catch (IOException e) {
                throw new IllegalStateException("page " + index + " not rendered", e);
            } finally {
                graphics.dispose();
            }
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, w, h, pixels, 0, w);
            graphics = image.createGraphics();
            graphics.drawImage(drawn, 0, 0, null);
            graphics.dispose();
            image.getRGB(0, 0, w, h, pixels, 0, w);
            destination.setPixels(pixels, 0, w, clip.left, clip.top, w, h);
        }

        @Implementation
        protected void close() {
            // nothing held open per page
        }
    }
}
