// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// the text recognizer's options (Latin script, the only one).
package options;

public final class RecognizerOptions {
    public static final RecognizerOptions DEFAULT = new RecognizerOptions();
}
