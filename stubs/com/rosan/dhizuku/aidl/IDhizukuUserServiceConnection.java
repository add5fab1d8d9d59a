package com.rosan.dhizuku.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Dhizuku's AIDL interface IDhizukuUserServiceConnection (not served as a jar): the
 * Dhizuku server reports a user service's binder, and its death, through oneway calls.
 */
public interface IDhizukuUserServiceConnection extends IInterface {
    String DESCRIPTOR = "com.rosan.dhizuku.aidl.IDhizukuUserServiceConnection";

    void connected(Bundle bundle, IBinder service) throws RemoteException;

    void died(Bundle bundle) throws RemoteException;

    /**
     * No asInterface or Proxy here, unlike a generated Stub. Only the receiving side exists, so a
     * remote connection binder can't be wrapped and called through this interface.
     */
    abstract class Stub extends Binder implements IDhizukuUserServiceConnection {
        static final int TRANSACTION_connected = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_died = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_connected: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle = readBundle(data);
                    connected(bundle, data.readStrongBinder());
                    return true;
                }
                case TRANSACTION_died:
                    data.enforceInterface(DESCRIPTOR);
                    died(readBundle(data));
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        // An `in Bundle` argument: a non-zero int, then the bundle; zero stands for null.
        private static Bundle readBundle(Parcel data) {
            return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        }
    }
}
