// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// hands out barcode detectors.
package support;

import barcodes.BarcodeDetector;
import formats.BarcodeOptions;

public final class BarcodeDetectors {
    private BarcodeDetectors() {
    }

    public static BarcodeDetector getClient(BarcodeOptions options) {
        return new BarcodeDetector(options);
    }
}
