package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * ActionRunner's default branch (the registration) while ActionRunner stays out of the build:
 * saves the chosen distributor and registers the configured instance through the connector (uq4)
 * with its key manager. Without a distributor a toast says so.
 */
public final class PushRegistration {
    private PushRegistration() {
    }

    public static void register(Context context) {
        DistributorRepository settings = new DistributorRepository(context);
        String instance = Diagnostics.getInstanceName(context);
        String distributor = settings.getDistributor();
        if (distributor.isEmpty()) {
            Toast.makeText(context, context.getString(2131624741), Toast.LENGTH_SHORT).show();
            return;
        }
        uq4.g(context, distributor);
        String message = settings.getMessageForDistributor();
        String vapid = settings.getVapidKey();
        try {
            uq4.e(context, instance, message.isEmpty() ? null : message, vapid.isEmpty() ? null : vapid, new PushKeyManager(context));
            Diagnostics.log("registered", "instance=" + instance);
        } catch (Exception e) {
            Diagnostics.log("register error", "instance=" + instance + "\nerror: " + e);
        }
    }
}
