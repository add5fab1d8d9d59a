/*
 * Registers an app instance with a UnifiedPush distributor. g stores the chosen distributor in the
 * connector database. e needs that saved distributor: it records the instance inside one database
 * transaction, then sends a REGISTER broadcast for each token registration the transaction
 * returns. No broadcast goes out until the transaction has returned its whole set, so g must run
 * before e.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.Set;

/**
 * The UnifiedPush connector's entry object: saves the chosen distributor and registers an
 * instance (its row, tokens and Web Push keys in the connector's database), then asks each
 * distributor holding a token for it to register.
 */
public final class UnifiedPush {
    /** Instance names the connector accepts. */
    public static final RegexAlias a = new RegexAlias("[A-Za-z0-9._${}-]*");

    private UnifiedPush() {
    }

    /** saveDistributor. */
    public static void g(Context context, String distributor) {
        SubscriptionDatabase.get(context).database.saveDistributor(distributor);
    }

    /** register: saves the registration (RegistrationTask stage 0) and sends REGISTER with each token. */
    public static void e(Context context, String instance, String messageForDistributor, String vapidKey, PushKeyManager keyManager) throws Exception {
        SubscriptionDatabase store = SubscriptionDatabase.get(context);
        // With no saved distributor, e throws IllegalStateException before opening a writable
        // database, so nothing is written.
        if (store.database.savedDistributor() == null) {
            throw new IllegalStateException("no distributor saved");
        }
        SQLiteDatabase db = store.getWritableDatabase();
        // The task starts from an empty set of existing registrations. It returns one entry per
        // REGISTER to send, each holding a distributor package and a connector token; an empty set
        // sends nothing.
        Set<TokenRegistration> registrations = (Set<TokenRegistration>) SubscriptionDatabase.inTransaction(db,
                new RegistrationTask(instance, db, store, keyManager, Collections.emptySet(), messageForDistributor, vapidKey, store.dao));
        for (TokenRegistration registration : registrations) {
            Intent intent = new Intent("org.unifiedpush.android.distributor.REGISTER");
            // setPackage makes the broadcast explicit, so only the distributor package named in
            // the registration receives it.
            intent.setPackage(registration.distributor);
            intent.putExtra("token", registration.connectorToken);
            intent.putExtra("application", context.getPackageName());
            // The message and vapid extras are added only when non-null, so a receiver finds them
            // absent rather than null.
            if (registration.registration.message != null) {
                intent.putExtra("message", registration.registration.message);
            }
            if (registration.registration.vapid != null) {
                intent.putExtra("vapid", registration.registration.vapid);
            }
            context.sendBroadcast(intent);
        }
    }
}
