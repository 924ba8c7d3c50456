// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// the detector's continuation: wraps each barcode found in an image of the given size.
package detection;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import barcodes.Barcode;
import barcodes.BarcodeDetector;
import scanning.ScanEntry;

public final class DetectorSpec implements Continuation<List<Barcode>, List<ScanEntry>> {
    public final BarcodeDetector detector;
    public final int width;
    public final int height;

    public DetectorSpec(BarcodeDetector detector, int width, int height) {
        this.detector = detector;
        this.width = width;
        this.height = height;
    }

    @Override
    public List<ScanEntry> then(Task<List<Barcode>> task) {
        List<ScanEntry> entries = new ArrayList<>();
        for (Barcode barcode : task.getResult()) {
            entries.add(new ScanEntry(barcode));
        }
        return entries;
    }
}
