// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// an SMS read from a barcode.
package shared;

public final class SmsInfo {
    public final String phoneNumber;
    public final String message;

    public SmsInfo(String phoneNumber, String message) {
        this.phoneNumber = phoneNumber;
        this.message = message;
    }
}
