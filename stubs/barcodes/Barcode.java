// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// one barcode: its raw value, and the value type and typed fields parsed from it.
package barcodes;

import contacts.ContactInfo;
import scanning.EmailInfo;
import scanning.GeoPoint;
import scanning.Link;
import scanning.PhoneInfo;
import shared.SmsInfo;
import wifi.WifiInfo;

/**
 * Unlike ML Kit's Barcode, this one has no format, bounding box, display value, raw bytes,
 * calendar-event or driver-licence fields, and no TYPE_DRIVER_LICENSE constant.
 */
public final class Barcode {
    public static final int TYPE_UNKNOWN = 0, TYPE_CONTACT_INFO = 1, TYPE_EMAIL = 2, TYPE_ISBN = 3, TYPE_PHONE = 4,
            TYPE_PRODUCT = 5, TYPE_SMS = 6, TYPE_TEXT = 7, TYPE_URL = 8, TYPE_WIFI = 9, TYPE_GEO = 10, TYPE_CALENDAR_EVENT = 11;

    private final String rawValue;
    private final int valueType;
    private final Object value;

    /** value is the typed field that valueType names, or null where the raw value gave none. */
    public Barcode(String rawValue, int valueType, Object value) {
        this.rawValue = rawValue;
        this.valueType = valueType;
        this.value = value;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getValueType() {
        return valueType;
    }

    private <T> T typed(int type, Class<T> kind) {
        return valueType == type && kind.isInstance(value) ? kind.cast(value) : null;
    }

    public ContactInfo getContactInfo() {
        return typed(TYPE_CONTACT_INFO, ContactInfo.class);
    }

    public EmailInfo getEmail() {
        return typed(TYPE_EMAIL, EmailInfo.class);
    }

    public PhoneInfo getPhone() {
        return typed(TYPE_PHONE, PhoneInfo.class);
    }

    public SmsInfo getSms() {
        return typed(TYPE_SMS, SmsInfo.class);
    }

    public Link getUrl() {
        return typed(TYPE_URL, Link.class);
    }

    public WifiInfo getWifi() {
        return typed(TYPE_WIFI, WifiInfo.class);
    }

    public GeoPoint getGeoPoint() {
        return typed(TYPE_GEO, GeoPoint.class);
    }
}
