// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// the barcode formats to look for, as a mask of Barcode.FORMAT_* flags.
package formats;

public final class BarcodeOptions {
    public final int formats;

    public BarcodeOptions(int formats) {
        this.formats = formats;
    }
}
