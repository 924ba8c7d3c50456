// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// one recognized word and the engine's confidence in it (0 to 1).
package vision;

import android.graphics.Rect;

import geometry.LabeledRect;

public final class VisionTextElement extends LabeledRect {
    public final float confidence;

    public VisionTextElement(String text, Rect boundingBox, float confidence) {
        super(text, boundingBox);
        this.confidence = confidence;
    }
}
