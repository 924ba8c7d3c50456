/*
 * Holds the values of one detected barcode and writes them into an Android Parcel as a single
 * object. Its fields are numbered 2 through 18 in declaration order. The ints, the boolean and the
 * double are each written as a header plus the raw value. Strings, the point array, the nested
 * parcelables and the byte array go through ParcelWriter helpers. Instances are read back through
 * CREATOR.
 */
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeData extends app.parcelable.BaseParcelable {
    public static final Parcelable.Creator<BarcodeData> CREATOR = new ParcelCreator(10);
    public int format;
    public String rawValue;
    public String displayValue;
    public int valueFormat;
    public Point[] cornerPoints;
    public LinkInfo email;
    public NameInfo phone;
    public SignalInfo sms;
    public TimeInfo url;
    public WifiInfo wifi;
    public CoordinateInfo geoPoint;
    public Route calendarEvent;
    public ConfigInfo contact;
    public Attributes driverLicense;
    public byte[] rawBytes;
    public boolean inverted;
    public double confidence;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the position that finishObject needs at the end to close this
        // object, so the two calls must bracket every field write.
        int start = app.parcel.ParcelWriter.beginObject(parcel, 20293);
        int formatValue = format;
        // The 4 is the byte size of the int written right after this header.
        app.parcel.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(formatValue);
        app.parcel.ParcelWriter.writeString(parcel, 3, rawValue);
        app.parcel.ParcelWriter.writeString(parcel, 4, displayValue);
        int valueFormatValue = valueFormat;
        app.parcel.ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(valueFormatValue);
        app.parcel.ParcelWriter.writeTypedArray(parcel, 6, cornerPoints, flags);
        app.parcel.ParcelWriter.writeParcelable(parcel, 7, email, flags);
        app.parcel.ParcelWriter.writeParcelable(parcel, 8, phone, flags);
        app.parcel.ParcelWriter.writeParcelable(parcel, 9, sms, flags);
        app.parcel.ParcelWriter.writeParcelable(parcel, 10, url, flags);
        app.parcel.ParcelWriter.writeParcelable(parcel, 11, wifi, flags);
        app.parcel.ParcelWriter.writeParcelable(parcel, 12, geoPoint, flags);
        app.parcel.ParcelWriter.writeParcelable(parcel, 13, calendarEvent, flags);
        app.parcel.ParcelWriter.writeParcelable(parcel, 14, contact, flags);
        app.parcel.ParcelWriter.writeParcelable(parcel, 15, driverLicense, flags);
        app.parcel.ParcelWriter.writeByteArray(parcel, 16, rawBytes);
        // The flag is written as an int, 1 for true and 0 for false, under a 4-byte header.
        int inverted = this.inverted ? 1 : 0;
        app.parcel.ParcelWriter.writeHeader(parcel, 17, 4);
        parcel.writeInt(inverted);
        double confidence = this.confidence;
        // A double takes an 8-byte header size, not the 4 used for the int fields.
        app.parcel.ParcelWriter.writeHeader(parcel, 18, 8);
        parcel.writeDouble(confidence);
        app.parcel.ParcelWriter.finishObject(parcel, start);
    }
}
