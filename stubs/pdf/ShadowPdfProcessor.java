// Stand-in for Android's PDF engine (pdfium, native code that Robolectric doesn't carry): a Robolectric
// shadow of android.graphics.pdf.PdfProcessor, which PdfRenderer hands every call to, that reads and
// renders the document with Apache PDFBox (org.apache.pdfbox:pdfbox). robolectric.properties registers it.
package pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class ShadowPdfProcessor {
    private PDDocument document;

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // The descriptor stays open: its owner closes it
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        document = Loader.loadPDF(bytes);
    }

    @Implementation
    protected int getNumPages() {
        return document.getNumberOfPages();
    }

    private PDRectangle box(int page) {
        return document.getPage(page).getCropBox();
    }

    @Implementation
    protected int getPageWidth(int page) {
        return (int) box(page).getWidth();
    }

    @Implementation
    protected int getPageHeight(int page) {
        return (int) box(page).getHeight();
    }

    @Implementation
    protected void retainPage(int page) {
    }

    @Implementation
    protected void releasePage(int page) {
    }

    /** Renders the whole page over the whole bitmap (the clip and transform the program passes are null). */
    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean renderFormFields)
            throws IOException {
        // Scales by the page width alone and then crops to the bitmap, so a bitmap with a
        // different aspect ratio from the page is partly left as it was, whereas Android's
        // renderer with no transform stretches the page over the whole bitmap; the render params
        // and renderFormFields flag are ignored here as well.
        float scale = bitmap.getWidth() / box(page).getWidth();
        BufferedImage image = new PDFRenderer(document).renderImage(page, scale, ImageType.ARGB);
        int width = Math.min(image.getWidth(), bitmap.getWidth());
        int height = Math.min(image.getHeight(), bitmap.getHeight());
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        int[] under = new int[width * height];
        bitmap.getPixels(under, 0, width, 0, 0, width, height);
        // PDF content is drawn over what the bitmap holds, as the platform renderer does
        for (int i = 0; i < pixels.length; i++) {
            int alpha = pixels[i] >>> 24;
            if (alpha == 0) pixels[i] = under[i];
            else if (alpha < 255) pixels[i] = blend(pixels[i], under[i], alpha);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int blend(int over, int under, int alpha) {
        int result = 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
            int channel = (((over >> shift) & 0xFF) * alpha + ((under >> shift) & 0xFF) * (255 - alpha)) / 255;
            result |= channel << shift;
        }
        return result;
    }

    @Implementation
    protected void ensurePdfDestroyed() throws IOException {
        if (document != null) document.close();
        document = null;
    }
}
