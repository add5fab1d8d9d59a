package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * The UnifiedPush connector's entry object: saves the chosen distributor and asks it to register
 * an instance, with the instance's token and Web Push keys kept in the connector's database.
 */
public final class uq4 {
    /** Instance names the connector accepts. */
    public static final kl3 a = new kl3("[A-Za-z0-9._${}-]*");

    private uq4() {
    }

    /** saveDistributor. */
    public static void g(Context context, String distributor) {
        new DatabaseHelper(context).saveDistributor(distributor);
    }

    /** register: gives the instance its token and keys and sends REGISTER to the saved distributor. */
    public static void e(Context context, String instance, String messageForDistributor, String vapidKey, PushKeyManager keyManager) throws Exception {
        DatabaseHelper database = keyManager.database;
        String distributor = database.savedDistributor();
        if (distributor == null) {
            throw new IllegalStateException("no distributor saved");
        }
        String token = database.getToken(instance, distributor);
        if (token == null) {
            token = UUID.randomUUID().toString();
            database.saveToken(instance, distributor, token);
        }
        keyManager.keys(instance);
        Intent intent = new Intent("org.unifiedpush.android.distributor.REGISTER");
        intent.setPackage(distributor);
        intent.putExtra("token", token);
        intent.putExtra("application", context.getPackageName());
        if (messageForDistributor != null) {
            intent.putExtra("message", messageForDistributor);
        }
        if (vapidKey != null) {
            intent.putExtra("vapid", vapidKey);
        }
        context.sendBroadcast(intent);
    }
}
