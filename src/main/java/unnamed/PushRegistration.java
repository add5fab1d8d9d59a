package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.UUID;

/**
 * Asks the chosen UnifiedPush distributor to register the configured instance: the REGISTER
 * broadcast of the UnifiedPush protocol, with the instance's token (made once and kept in the
 * connector's preferences), the app's package, the message for the distributor and the VAPID key.
 * Without a distributor a toast says so.
 */
public final class PushRegistration {
    static final String ACTION_REGISTER = "org.unifiedpush.android.distributor.REGISTER";

    private PushRegistration() {
    }

    public static void register(Context context) {
        DistributorRepository settings = new DistributorRepository(context);
        String instance = SettingsHolder.instance.read(context);
        String distributor = PathPatterns.resolve(context, instance, false);
        if (distributor == null || distributor.isEmpty()) {
            Toast.makeText(context, context.getString(2131624741), Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("unifiedpush.connector", 0);
        String tokenKey = instance + "/unifiedpush.connector";
        String token = prefs.getString(tokenKey, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(tokenKey, token).apply();
        }
        new DatabaseHelper(context).saveDistributor(distributor);
        Intent intent = new Intent(ACTION_REGISTER);
        intent.setPackage(distributor);
        intent.putExtra("token", token);
        intent.putExtra("application", context.getPackageName());
        intent.putExtra("message", settings.getMessageForDistributor());
        String vapid = settings.getVapidKey();
        if (!vapid.isEmpty()) {
            intent.putExtra("vapid", vapid);
        }
        context.sendBroadcast(intent);
        DebugLog.log("Register", instance + " with " + distributor);
    }
}
