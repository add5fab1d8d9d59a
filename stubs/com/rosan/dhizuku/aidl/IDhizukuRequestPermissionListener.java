package com.rosan.dhizuku.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Dhizuku's AIDL interface IDhizukuRequestPermissionListener (not served as a jar):
 * the app hands a Stub to the Dhizuku server, which answers with one oneway call.
 */
public interface IDhizukuRequestPermissionListener extends IInterface {
    String DESCRIPTOR = "com.rosan.dhizuku.aidl.IDhizukuRequestPermissionListener";

    void onRequestPermission(int grantResult) throws RemoteException;

    /**
     * No asInterface or Proxy here, unlike a generated Stub, so a remote listener binder can't be
     * wrapped and called through this interface.
     */
    abstract class Stub extends Binder implements IDhizukuRequestPermissionListener {
        static final int TRANSACTION_onRequestPermission = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onRequestPermission) {
                data.enforceInterface(DESCRIPTOR);
                onRequestPermission(data.readInt());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
