// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// one recognized line and its words.
package vision;

import android.graphics.Rect;

import java.util.List;

import geometry.LabeledRect;

public final class VisionTextLine extends LabeledRect {
    public final List<VisionTextElement> elements;

    public VisionTextLine(String text, Rect boundingBox, List<VisionTextElement> elements) {
        super(text, boundingBox);
        this.elements = elements;
    }
}
