// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// a phone number read from a barcode.
package scanning;

public final class PhoneInfo {
    public final String number;

    public PhoneInfo(String number) {
        this.number = number;
    }
}
