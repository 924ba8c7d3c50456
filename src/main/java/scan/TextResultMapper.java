/*
 * Maps the result of a text recognition task onto the app's OCR types and resumes the waiting
 * coroutine with it. A success listener invokes it with the recognized text. Blank text resumes
 * with an empty result. Otherwise the blocks become TextBlock values with their box corners, and
 * the element confidences are averaged into one score. The kind code picks this mapping or, for
 * kind 1, a plain resume with Unit.
 */
package scan;

import android.graphics.Rect;

import app.ocr.EmptyTextResult;
import app.ocr.ImageResultSuccess;
import app.ocr.TextBlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuation;

import vision.VisionText;
import vision.VisionTextBlock;
import vision.VisionTextElement;
import vision.VisionTextLine;

public final class TextResultMapper implements Function1 {
    public final int kind;
    public final CancellableContinuation continuation;

    public TextResultMapper(CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 and any unknown kind take the OCR mapping; only kind 1 ignores its argument.
        switch (kind) {
            case 1: {
                continuation.resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0:
            default: {
                VisionText visionText = (VisionText) obj;
                String text = visionText.text;
                ArrayList blocks = visionText.textBlocks;
                // Whitespace-only text counts as nothing found, so no blocks or confidence are
                // built for it.
                if (StringsKt.isBlank(text)) {
                    continuation.resumeWith(EmptyTextResult.INSTANCE);
                } else {
                    Iterable iterable = Collections.unmodifiableList(blocks);
                    // The list is sized to the block count up front, since each block yields
                    // exactly one TextBlock.
                    ArrayList textBlocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        VisionTextBlock block = (VisionTextBlock) iterator.next();
                        String blockText = block.text;
                        if (blockText == null) {
                            blockText = "";
                        }
                        // A block with no bounding box gets 0 for all four corners rather than
                        // being dropped, so the mapped list keeps one entry per recognized block.
                        Rect box = block.boundingBox;
                        textBlocks.add(new TextBlock(blockText,
                                box != null ? box.left : 0, box != null ? box.top : 0,
                                box != null ? box.right : 0, box != null ? box.bottom : 0));
                    }
                    // Collect the confidence of every element in every line of every block
                    Iterable blockIterable = Collections.unmodifiableList(blocks);
                    ArrayList confidences = new ArrayList<>();
                    for (VisionTextBlock block : (Iterable<VisionTextBlock>) blockIterable) {
                        Iterable lines;
                        // Each block's lines, and below that each line's elements, are read while
                        // holding that object's lock.
                        synchronized (block) {
                            lines = block.lines;
                        }
                        ArrayList blockConfidences = new ArrayList<>();
                        for (VisionTextLine line : (Iterable<VisionTextLine>) lines) {
                            Iterable elements;
                            synchronized (line) {
                                elements = line.elements;
                            }
                            ArrayList lineConfidences = new ArrayList<>();
                            for (VisionTextElement element : (Iterable<VisionTextElement>) elements) {
                                lineConfidences.add(Float.valueOf(element.confidence));
                            }
                            blockConfidences.addAll(lineConfidences);
                        }
                        confidences.addAll(blockConfidences);
                    }
                    // Averages every element confidence across the whole image, not per block: two
                    // elements at 0.8 and 0.6 give 0.7. With no elements at all, the score is 1.0.
                    float confidence = !confidences.isEmpty() ? (float) CollectionsKt.averageOfFloat(confidences) : 1.0F;
                    continuation.resumeWith(new ImageResultSuccess(text, textBlocks, confidence));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
