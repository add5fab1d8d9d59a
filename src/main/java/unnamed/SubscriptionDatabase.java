/*
 * Keeps one store per application context behind a synchronized factory, which runs the preference
 * migration before handing the store out. Also offers a helper that wraps work in one SQLite
 * transaction.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function0;

/**
 * The UnifiedPush connector's database, one per application: keys, distributors and
 * registrations; on opening it moves what the connector kept in preferences into it.
 */
public class SubscriptionDatabase extends PushConfig {
    private static SubscriptionDatabase instance;

    /**
     * Field initializers run after the PushConfig constructor, so the dao sees whatever that
     * constructor set.
     */
    public final SubscriptionDao dao = new SubscriptionDao(this);
    private final Context context;

    public SubscriptionDatabase(Context context) {
        super(new DatabaseHelper(context));
        this.context = context;
    }

    /** The application's store; made (and the preferences moved into it) on first use. */
    public static synchronized SubscriptionDatabase get(Context context) {
        Context app = context.getApplicationContext();
        // Compared by identity, so a different application context replaces the cached store.
        if (instance == null || instance.context != app) {
            SubscriptionDatabase store = new SubscriptionDatabase(app);
            new TaskRunnable(store, app, (byte) 3).run();
            instance = store;
        }
        return instance;
    }

    public SQLiteDatabase getWritableDatabase() {
        return database.openHelper.getWritableDatabase();
    }

    /** Runs task in one transaction on db: all of its writes land, or none do. */
    public static Object inTransaction(SQLiteDatabase db, Function0 task) {
        db.beginTransaction();
        try {
            // If task throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // writes back before the exception propagates.
            Object result = task.invoke();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
