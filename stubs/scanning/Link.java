// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// a URL bookmark read from a barcode.
package scanning;

public final class Link {
    public final String url;

    public Link(String url) {
        this.url = url;
    }
}
