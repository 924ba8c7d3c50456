/*
 * Parcelable holding two strings, ssid and password. They are written as fields 2 and 3 between
 * beginObject and finishObject, and instances are rebuilt through CREATOR.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

public final class WifiInfo extends app.parcelable.BaseParcelable {
    public static final Parcelable.Creator<WifiInfo> CREATOR = new ParcelCreator(5);
    public String ssid;
    public String password;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = app.parcel.ParcelWriter.beginObject(parcel, 20293);
        app.parcel.ParcelWriter.writeString(parcel, 2, ssid);
        app.parcel.ParcelWriter.writeString(parcel, 3, password);
        // The start position from beginObject must be passed back here after both strings have
        // been written.
        app.parcel.ParcelWriter.finishObject(parcel, start);
    }
}
