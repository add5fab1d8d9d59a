package com.rosan.dhizuku.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Dhizuku's AIDL interface IDhizuku (not served as a jar): the app only turns the
 * binder it receives into this interface and checks that binder, so no calls are declared.
 */
public interface IDhizuku extends IInterface {
    String DESCRIPTOR = "com.rosan.dhizuku.aidl.IDhizuku";

    /**
     * Has no onTransact, so every incoming call gets Binder's default handling, unlike a generated
     * Stub, which dispatches each declared method.
     */
    abstract class Stub extends Binder implements IDhizuku {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to the remote one. */
        public static IDhizuku asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDhizuku) {
                return (IDhizuku) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements IDhizuku {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
