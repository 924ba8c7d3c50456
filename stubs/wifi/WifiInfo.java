// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// a Wi-Fi network read from a barcode (encryption type 1 open, 2 WPA, 3 WEP).
package wifi;

public final class WifiInfo {
    public final String ssid;
    public final String password;
    public final int encryptionType;

    public WifiInfo(String ssid, String password, int encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }
}
