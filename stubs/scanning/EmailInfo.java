// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// an e-mail read from a barcode.
package scanning;

public final class EmailInfo {
    public final String address;
    public final String subject;
    public final String body;

    public EmailInfo(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
