/*
 * Binder proxy whose detectBarcodes sends a wrapped binder and a Counter in transaction 1. It
 * reads the reply as a typed array of BarcodeData, each entry rebuilt through BarcodeData.CREATOR.
 */
package app.barcode;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeBarcodeDetectorProxy extends app.binder.BinderProxy {
    public final BarcodeData[] detectBarcodes(app.dynamic.ObjectWrapper binder, Counter counter) throws RemoteException {
        Parcel parcel = obtainData();
        int code = TransactionSupport.code;
        parcel.writeStrongBinder(binder);
        // The 1 marks the Counter as present before its fields are written.
        parcel.writeInt(1);
        counter.writeToParcel(parcel, 0);
        Parcel parcel1 = transact(parcel, 1);
        // The array is read before the reply parcel is recycled, because recycling frees the
        // reply.
        BarcodeData[] barcodes = parcel1.createTypedArray(BarcodeData.CREATOR);
        parcel1.recycle();
        return barcodes;
    }

    public NativeBarcodeDetectorProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
