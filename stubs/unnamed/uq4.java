package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the UnifiedPush connector's entry object (not served as a jar): saves the chosen
 * distributor and sends it a registration, in the preferences "unifiedpush.connector".
 */
public final class uq4 {
    /** Instance names the connector accepts. */
    public static final kl3 a = new kl3("[A-Za-z0-9._${}-]*");

    private uq4() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("unifiedpush.connector", 0);
    }

    /** saveDistributor. */
    public static void g(Context context, String distributor) {
        prefs(context).edit().putString("unifiedpush.distributor", distributor).remove("unifiedpush.distributor_ack").apply();
    }

    /** register: records instance with a fresh token and asks the saved distributor to register it. */
    public static void e(Context context, String instance, String messageForDistributor, String vapidKey, PushKeyManager keyManager) {
        SharedPreferences prefs = prefs(context);
        String distributor = prefs.getString("unifiedpush.distributor", null);
        if (distributor == null) {
            throw new IllegalStateException("no distributor saved");
        }
        String tokenKey = instance + "/unifiedpush.connector";
        String token = prefs.getString(tokenKey, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        Set<String> instances = new HashSet<>(prefs.getStringSet("unifiedpush.instances", new HashSet<>()));
        instances.add(instance);
        prefs.edit().putString(tokenKey, token).putStringSet("unifiedpush.instances", instances).apply();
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
        intent.putExtra("pubKey", keyManager.publicKey(instance));
        context.sendBroadcast(intent);
    }
}
