package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The UnifiedPush connector's database as the registration store sees it: the keys repository
 * (Web Push keys in "keys") plus the registrations in "registrations".
 */
public class SubscriptionDatabase extends KeyRepository {
    public final SubscriptionDao dao = new SubscriptionDao(this);

    public SubscriptionDatabase(DatabaseHelper database) {
        super(database);
    }

    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = database.openHelper.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS registrations (instance TEXT PRIMARY KEY, application TEXT, token TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS registration_values (instance TEXT NOT NULL, name TEXT NOT NULL,"
                + " value TEXT, PRIMARY KEY (instance, name))");
        return db;
    }

    /** Runs task in one transaction on db: all of its writes land, or none do. */
    public static Object inTransaction(SQLiteDatabase db, SaveRegistrationTask task) {
        db.beginTransaction();
        try {
            Object result = task.invoke();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
