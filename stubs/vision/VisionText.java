// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// the text recognized in an image and its blocks.
package vision;

import java.util.ArrayList;

public final class VisionText {
    public final String text;
    public final ArrayList<VisionTextBlock> textBlocks;

    public VisionText(String text, ArrayList<VisionTextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }
}
