/*
 * Only three constants, with no fields or behaviour of their own.
 */
package app.action;

/** The security of a Wi-Fi network that a barcode names. */
public enum WifiType {
    OPEN,
    WEP,
    WPA
}
