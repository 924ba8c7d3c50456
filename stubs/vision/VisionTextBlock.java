// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// one recognized block and its lines.
package vision;

import android.graphics.Rect;

import java.util.List;

import geometry.LabeledRect;

public final class VisionTextBlock extends LabeledRect {
    public final List<VisionTextLine> lines;

    public VisionTextBlock(String text, Rect boundingBox, List<VisionTextLine> lines) {
        super(text, boundingBox);
        this.lines = lines;
    }
}
