// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// one detected barcode as the detector's continuation hands it on.
package scanning;

import barcodes.Barcode;

public final class ScanEntry {
    public final Barcode barcode;

    public ScanEntry(Barcode barcode) {
        this.barcode = barcode;
    }
}
