/*
 * Receives the list of ScanEntry items that the detector produced and turns it into a list of
 * Actions for the suspended caller. invoke works in three passes. The first keeps only the first
 * entry for each raw value. The second drops entries whose raw value is null or blank. The third
 * maps each remaining barcode's value type to exactly one Action. It then resumes the stored
 * continuation with that list, so invoke runs once for each continuation; resuming a continuation
 * a second time throws.
 */
package callbacks;

import app.action.Action;
import app.action.AddContact;
import app.action.CallPhone;
import app.action.ConnectWifi;
import app.action.CopyText;
import app.action.OpenUrl;
import app.action.SendEmail;
import app.action.SendSms;
import app.action.WifiType;
import barcodes.Barcode;
import contacts.ContactInfo;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import scan.UnifiedScanService;
import scanning.EmailInfo;
import scanning.GeoPoint;
import scanning.Link;
import scanning.PhoneInfo;
import scanning.ScanEntry;
import shared.SmsInfo;
import wifi.WifiInfo;

/**
 * Turns the barcodes that the detector found into actions and resumes the detection with them.
 */
public final class BarcodeResultCallback implements Function1 {
    /**
     * The suspended caller that receives the action list when invoke finishes.
     */
    public final CancellableContinuationImpl continuation;
    public final UnifiedScanService service;

    public BarcodeResultCallback(final CancellableContinuationImpl continuation, final UnifiedScanService service) {
        this.continuation = continuation;
        this.service = service;
    }

    /**
     * The argument is cast to a List of ScanEntry; any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object o) {
        // A null raw value is deduplicated as an empty string, so only the first such entry
        // survives this pass.
        final Iterable entries = (List)o;
        // drop entries whose raw value was already seen
        final HashSet seen = new HashSet();
        // Holds the entries in input order, while the HashSet above is only used to test
        // membership.
        final ArrayList distinct = new ArrayList();
        for (final Object entry : entries) {
            String rawValue = ((ScanEntry)entry).barcode.getRawValue();
            if (rawValue == null) {
                rawValue = "";
            }
            // add returns false for a value already seen. For example, three entries with raw
            // values "A", "B", "A" keep the first "A" and "B" only.
            if (seen.add(rawValue)) {
                distinct.add(entry);
            }
        }
        // Null and blank values are removed after deduplication, so they never yield an
        // action.
        final ArrayList nonBlank = new ArrayList();
        final int distinctCount = distinct.size();
        // Whitespace-only values such as "  " and "   " are different keys in the first pass, but
        // both are dropped here.
        for (int i = 0; i < distinctCount; i++) {
            final Object entry = distinct.get(i);
            final String rawValue = ((ScanEntry)entry).barcode.getRawValue();
            if (rawValue != null && !StringsKt.isBlank(rawValue)) {
                nonBlank.add(entry);
            }
        }
        final ArrayList actions = new ArrayList();
        final int nonBlankCount = nonBlank.size();
        for (int i = 0; i < nonBlankCount; i++) {
            final Barcode barcode = ((ScanEntry)nonBlank.get(i)).barcode;
            String rawValue = barcode.getRawValue();
            List entryActions;
            // After the blank filter, a null here would produce no action at all.
            if (rawValue == null) {
                entryActions = CollectionsKt.emptyList();
            }
            else {
                Action action;
                // Each value type falls back to CopyText with the raw value when its typed
                // payload is missing.
                switch (barcode.getValueType()) {
                    case Barcode.TYPE_CONTACT_INFO: {
                        final ContactInfo contact = barcode.getContactInfo();
                        if (contact != null) {
                            // Only the first phone number and the first email of a contact
                            // are used.
                            final PhoneInfo phone = CollectionsKt.firstOrNull(contact.phones);
                            // A contact without phones or emails still becomes AddContact, with
                            // null passed for the missing number or address.
                            final String number = phone != null ? phone.number : null;
                            final EmailInfo email = CollectionsKt.firstOrNull(contact.emails);
                            String address = null;
                            if (email != null) {
                                address = email.address;
                            }
                            // The constructor arguments are name, phone, email and organization,
                            // in that order.
                            action = new AddContact(contact.name, number, address, contact.organization);
                        }
                        else {
                            action = new CopyText(rawValue, "Copy");
                        }
                        break;
                    }
                    case Barcode.TYPE_EMAIL: {
                        final EmailInfo email = barcode.getEmail();
                        if (email != null) {
                            final String address = email.address;
                            // A parsed address, number or URL replaces the raw text. The
                            // raw value is kept when the parsed field is null.
                            if (address != null) {
                                rawValue = address;
                            }
                            // Subject and body are passed as they stand, including null.
                            action = new SendEmail(rawValue, email.subject, email.body);
                        }
                        else {
                            action = new CopyText(rawValue, "Copy Email");
                        }
                        break;
                    }
                    case Barcode.TYPE_PHONE: {
                        final PhoneInfo phone = barcode.getPhone();
                        if (phone != null) {
                            final String number = phone.number;
                            if (number != null) {
                                rawValue = number;
                            }
                            action = new CallPhone(rawValue);
                        }
                        else {
                            action = new CopyText(rawValue, "Copy Phone");
                        }
                        break;
                    }
                    case Barcode.TYPE_SMS: {
                        final SmsInfo sms = barcode.getSms();
                        if (sms != null) {
                            String message = sms.message;
                            // A missing SMS body becomes empty text; the phone number is
                            // passed as it stands.
                            if (message == null) {
                                message = "";
                            }
                            // If both the message and the number are missing, this gives
                            // SendSms(null, "").
                            action = new SendSms(sms.phoneNumber, message);
                        }
                        else {
                            action = new CopyText(rawValue, "Copy");
                        }
                        break;
                    }
                    case Barcode.TYPE_URL: {
                        final Link link = barcode.getUrl();
                        if (link != null) {
                            final String url = link.url;
                            if (url != null) {
                                rawValue = url;
                            }
                            action = new OpenUrl(rawValue);
                        }
                        else {
                            action = new CopyText(rawValue, "Copy URL");
                        }
                        break;
                    }
                    case Barcode.TYPE_WIFI: {
                        final WifiInfo wifi = barcode.getWifi();
                        if (wifi != null) {
                            final int type = wifi.encryptionType;
                            // Encryption type 2 maps to WPA, 3 to WEP, and anything else
                            // to open.
                            final WifiType wifiType = type != 2 ? (type != 3 ? WifiType.OPEN : WifiType.WEP) : WifiType.WPA;
                            String ssid = wifi.ssid;
                            if (ssid == null) {
                                // A missing SSID becomes empty text, while the password may stay
                                // null.
                                ssid = "";
                            }
                            action = new ConnectWifi(ssid, wifi.password, wifiType);
                        }
                        else {
                            action = new CopyText(rawValue, "Copy");
                        }
                        break;
                    }
                    case Barcode.TYPE_GEO: {
                        final GeoPoint geoPoint = barcode.getGeoPoint();
                        // Boxing into Double lets null mark a missing point. Both coordinates are
                        // null or both are present, because they share the single geoPoint check.
                        final Double latitude = geoPoint != null ? Double.valueOf(geoPoint.latitude) : null;
                        final Double longitude = geoPoint != null ? Double.valueOf(geoPoint.longitude) : null;
                        // Builds a geo URI; for example, latitude 1.5 and longitude 2.0
                        // give "geo:1.5,2.0".
                        if (latitude != null && longitude != null) {
                            action = new OpenUrl("geo:" + latitude + "," + longitude);
                        }
                        else {
                            action = new CopyText(rawValue, "Copy");
                        }
                        break;
                    }
                    default: {
                        // Value types not listed above, such as plain text, are offered only as
                        // copyable raw text.
                        action = new CopyText(rawValue, "Copy");
                        break;
                    }
                }
                // Every entry that gets a switch result contributes exactly one action.
                entryActions = CollectionsKt.listOf(action);
            }
            // Actions keep entry order, one per remaining entry.
            actions.addAll(entryActions);
        }
        // The list is passed as the continuation's successful result.
        this.continuation.resumeWith(actions);
        return Unit.INSTANCE;
    }
}
