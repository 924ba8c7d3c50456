// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// the barcode detector, handing on to zxing (com.google.zxing:core). It reads every format of the
// options' mask that zxing reads (QR codes with its reader of several QR codes, which finds each of
// them where the generic reader finds none), and parses the value type and typed fields from each raw
// value with zxing's result parsers.
package barcodes;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.multi.MultipleBarcodeReader;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import contacts.ContactInfo;
import formats.BarcodeOptions;
import image.InputImage;
import scanning.EmailInfo;
import scanning.GeoPoint;
import scanning.Link;
import scanning.PhoneInfo;
import shared.SmsInfo;
import wifi.WifiInfo;

public final class BarcodeDetector {
    // ML Kit's format flags, bit by bit, and the zxing format each stands for
    private static final BarcodeFormat[] FORMATS = {
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    // The formats other than QR codes, and whether QR codes are read
    private final EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
    private final boolean qrCodes;

    public BarcodeDetector(BarcodeOptions options) {
        for (int bit = 0; bit < FORMATS.length; bit++) {
            if ((options.formats & (1 << bit)) != 0) formats.add(FORMATS[bit]);
        }
        qrCodes = formats.remove(BarcodeFormat.QR_CODE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    public Task<List<Barcode>> process(InputImage image) {
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> detect(image.bitmap));
    }

    private List<Barcode> detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        List<Barcode> barcodes = new ArrayList<>();
        if (qrCodes) read(new QRCodeMultiReader(), binary, barcodes);
        // An empty set of formats would have zxing read all of them
        if (!formats.isEmpty()) read(new GenericMultipleBarcodeReader(new MultiFormatReader()), binary, barcodes);
        return barcodes;
    }

    private void read(MultipleBarcodeReader reader, BinaryBitmap binary, List<Barcode> barcodes) {
        try {
            for (Result result : reader.decodeMultiple(binary, hints)) {
                barcodes.add(toBarcode(result));
            }
        } catch (NotFoundException e) {
            // no barcode of the reader's formats in the image
        }
    }

    static Barcode toBarcode(Result result) {
        String raw = result.getText();
        ParsedResult parsed = ResultParser.parseResult(result);
        switch (parsed.getType()) {
            case ADDRESSBOOK: {
                AddressBookParsedResult card = (AddressBookParsedResult) parsed;
                ArrayList<PhoneInfo> phones = new ArrayList<>();
                for (String number : orEmpty(card.getPhoneNumbers())) phones.add(new PhoneInfo(number));
                ArrayList<EmailInfo> emails = new ArrayList<>();
                for (String address : orEmpty(card.getEmails())) emails.add(new EmailInfo(address, null, null));
                String[] urls = orEmpty(card.getURLs());
                String[] names = orEmpty(card.getNames());
                return new Barcode(raw, Barcode.TYPE_CONTACT_INFO, new ContactInfo(names.length > 0 ? names[0] : null,
                        card.getOrg(), phones, emails, urls.length > 0 ? new Link(urls[0]) : null));
            }
            case EMAIL_ADDRESS: {
                EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
                String[] to = orEmpty(email.getTos());
                return new Barcode(raw, Barcode.TYPE_EMAIL, new EmailInfo(to.length > 0 ? to[0] : null, email.getSubject(), email.getBody()));
            }
            case TEL:
                return new Barcode(raw, Barcode.TYPE_PHONE, new PhoneInfo(((TelParsedResult) parsed).getNumber()));
            case SMS: {
                SMSParsedResult sms = (SMSParsedResult) parsed;
                String[] numbers = orEmpty(sms.getNumbers());
                return new Barcode(raw, Barcode.TYPE_SMS, new SmsInfo(numbers.length > 0 ? numbers[0] : null, sms.getBody()));
            }
            case URI:
                return new Barcode(raw, Barcode.TYPE_URL, new Link(((URIParsedResult) parsed).getURI()));
            case WIFI: {
                WifiParsedResult wifi = (WifiParsedResult) parsed;
                String encryption = wifi.getNetworkEncryption() == null ? "" : wifi.getNetworkEncryption().toUpperCase();
                int type = encryption.startsWith("WPA") || encryption.equals("SAE") ? 2 : encryption.equals("WEP") ? 3 : 1;
                return new Barcode(raw, Barcode.TYPE_WIFI, new WifiInfo(wifi.getSsid(), wifi.getPassword(), type));
            }
            case GEO: {
                GeoParsedResult geo = (GeoParsedResult) parsed;
                return new Barcode(raw, Barcode.TYPE_GEO, new GeoPoint(geo.getLatitude(), geo.getLongitude()));
            }
            case ISBN:
                return new Barcode(raw, Barcode.TYPE_ISBN, null);
            case PRODUCT:
                return new Barcode(raw, Barcode.TYPE_PRODUCT, null);
            // A calendar event keeps only its raw value here, while ML Kit also fills a
            // calendar-event field for it.
            case CALENDAR:
                return new Barcode(raw, Barcode.TYPE_CALENDAR_EVENT, null);
            default:
                return new Barcode(raw, Barcode.TYPE_TEXT, null);
        }
    }

    private static String[] orEmpty(String[] values) {
        return values == null ? new String[0] : values;
    }
}
