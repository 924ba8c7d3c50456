// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// hands out text recognizers.
package helpers;

import options.RecognizerOptions;
import recognition.TextRecognizer;

public final class TextRecognizers {
    private TextRecognizers() {
    }

    public static TextRecognizer getClient(RecognizerOptions options) {
        // The options are ignored here; ML Kit builds its recognizer from them.
        return new TextRecognizer();
    }
}
