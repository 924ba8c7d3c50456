/*
 * Binder proxy that asks a remote service to create a native barcode detector.
 * createNativeDetector writes a wrapped binder and a Flag into a request parcel and sends
 * transaction 1. It turns the binder in the reply into a NativeBarcodeDetectorProxy, and reuses a
 * local implementation when queryLocalInterface finds one.
 */
package app.barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BarcodeDetectorServiceProxy extends app.binder.BinderProxy implements OcrPageResult {
    public final NativeBarcodeDetectorProxy createNativeDetector(app.dynamic.ObjectWrapper binder, Flag flag) throws RemoteException {
        Parcel parcel = obtainData();
        int code = TransactionSupport.code;
        parcel.writeStrongBinder(binder);
        // The 1 marks the Flag as present before its own fields follow.
        parcel.writeInt(1);
        flag.writeToParcel(parcel, 0);
        Parcel parcel1 = transact(parcel, 1);
        IBinder nativeBinder = parcel1.readStrongBinder();
        NativeBarcodeDetectorProxy detector;
        // A null binder in the reply gives a null detector, so callers must check the result.
        if (nativeBinder == null) {
            detector = null;
        } else {
            IInterface iface = nativeBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            detector = iface instanceof NativeBarcodeDetectorProxy ? (NativeBarcodeDetectorProxy) iface
                    : new NativeBarcodeDetectorProxy(nativeBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 2);
        }
        // The reply is recycled only after the binder has been read out of it.
        parcel1.recycle();
        return detector;
    }

    public BarcodeDetectorServiceProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
