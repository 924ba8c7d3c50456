// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// a piece of recognized text with its bounding box (an android.graphics.Rect).
package geometry;

import android.graphics.Rect;

public class LabeledRect {
    public final String text;
    public final Rect boundingBox;

    public LabeledRect(String text, Rect boundingBox) {
        this.text = text;
        this.boundingBox = boundingBox;
    }
}
