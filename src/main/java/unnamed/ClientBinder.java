/*
 * A local Binder that is its own IInterface and registers itself under a fixed interface
 * descriptor, so the bound side can identify this client.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The app's client binder handed to the Dhizuku server when binding (Dhizuku's IDhizukuClient
 * stub); it identifies the client by its interface descriptor.
 */
public final class ClientBinder extends Binder implements IInterface {
    public ClientBinder() {
        // Attaching itself makes queryLocalInterface with this descriptor return this object
        // within the same process.
        attachInterface(this, "com.rosan.dhizuku.aidl.IDhizukuClient");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
