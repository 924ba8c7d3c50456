// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// a geographic point read from a barcode.
package scanning;

public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
