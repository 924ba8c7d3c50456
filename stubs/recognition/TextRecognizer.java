// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// the text recognizer, handing on to Tesseract (Debian's tesseract-ocr and tesseract-ocr-eng) through
// tess4j. It gives the text, and its blocks, lines and words with their bounding boxes and confidence.
package recognition;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import image.InputImage;
import net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;
import vision.VisionText;
import vision.VisionTextBlock;
import vision.VisionTextElement;
import vision.VisionTextLine;

public final class TextRecognizer {
    public Task<VisionText> process(InputImage image) {
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> recognize(image.bitmap));
    }

    private static VisionText recognize(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);

        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(tessdata());
        tesseract.setLanguage("eng");
        // The text is Tesseract's own page output, trimmed, rather than ML Kit's block texts
        // joined by newlines, so its line and paragraph breaks can differ.
        String text = tesseract.doOCR(image).trim();
        List<Word> words = tesseract.getWords(image, TessPageIteratorLevel.RIL_WORD);
        List<Word> lines = tesseract.getWords(image, TessPageIteratorLevel.RIL_TEXTLINE);
        ArrayList<VisionTextBlock> blocks = new ArrayList<>();
        for (Word block : tesseract.getWords(image, TessPageIteratorLevel.RIL_BLOCK)) {
            List<VisionTextLine> blockLines = new ArrayList<>();
            // Lines and words are sorted into blocks by where their centres fall, so one whose
            // centre lies in no box is lost and one in two overlapping boxes appears twice, which
            // ML Kit's own tree never does.
            for (Word line : inside(lines, block)) {
                List<VisionTextElement> elements = new ArrayList<>();
                for (Word word : inside(words, line)) {
                    elements.add(new VisionTextElement(word.getText().trim(), rect(word), word.getConfidence() / 100f));
                }
                blockLines.add(new VisionTextLine(line.getText().trim(), rect(line), elements));
            }
            blocks.add(new VisionTextBlock(block.getText().trim(), rect(block), blockLines));
        }
        return new VisionText(text, blocks);
    }

    /** The parts whose centre lies in the container's box. */
    private static List<Word> inside(List<Word> parts, Word container) {
        List<Word> found = new ArrayList<>();
        for (Word part : parts) {
            Rectangle box = part.getBoundingBox();
            if (container.getBoundingBox().contains(box.getCenterX(), box.getCenterY())) found.add(part);
        }
        return found;
    }

    private static Rect rect(Word word) {
        Rectangle box = word.getBoundingBox();
        return new Rect(box.x, box.y, box.x + box.width, box.y + box.height);
    }

    /** TESSDATA_PREFIX, else the folder that Debian's tesseract-ocr-eng installs. */
    private static String tessdata() {
        String prefix = System.getenv("TESSDATA_PREFIX");
        if (prefix != null) return prefix;
        File[] versions = new File("/usr/share/tesseract-ocr").listFiles();
        if (versions != null) {
            for (File version : versions) {
                File data = new File(version, "tessdata");
                if (new File(data, "eng.traineddata").exists()) return data.getPath();
            }
        }
        throw new IllegalStateException("No Tesseract data: install tesseract-ocr-eng");
    }
}
