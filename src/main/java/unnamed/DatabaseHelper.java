/*
 * One SQLiteOpenHelper owns the database, and every view made with the protected constructor
 * shares it. The version-1 schema is created in onCreate, while the endpoints table is added on
 * demand by endpointsDatabase. Readers fetch the database on each call and close every Cursor with
 * try-with-resources. Static helpers take the SQLiteDatabase as a parameter, so they run inside
 * whatever transaction the caller holds.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The UnifiedPush connector's SQLite store: Web Push keys per instance in "keys", the known
 * distributors (acknowledged or not, and which one each fell back from) in "distributors", the
 * registrations (instance, message for the distributor, VAPID key) and their connector tokens.
 * As RegistrationTask's helper and PushConfig's entries it is the store's registrations and
 * distributors.
 */
public class DatabaseHelper {
    /**
     * The file name; changing it makes the helper open a different, empty store.
     */
    static final String NAME = "unifiedpush-connector.db";

    public final SQLiteOpenHelper openHelper;
    /** Another name for openHelper. */
    public final SQLiteOpenHelper helper;

    public DatabaseHelper(Context context) {
        // Version 1; onCreate runs only when the file does not exist yet.
        this.openHelper = new SQLiteOpenHelper(context, NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE keys (instance TEXT PRIMARY KEY, auth TEXT, pubkey TEXT, privkey TEXT, iv TEXT)");
                db.execSQL("CREATE TABLE distributors (distributor TEXT PRIMARY KEY, ack INTEGER NOT NULL DEFAULT 0,"
                        + " date_insertion INTEGER, fallback_from TEXT)");
                db.execSQL("CREATE TABLE registrations (instance TEXT PRIMARY KEY, message TEXT, vapid TEXT)");
                // The UNIQUE pair allows one token per instance and distributor, and the primary
                // key makes every token distinct. A token row needs matching registrations and
                // distributors rows, because foreign keys are enforced.
                db.execSQL("CREATE TABLE tokens (instance TEXT NOT NULL, distributor TEXT NOT NULL,"
                        + " connectorToken TEXT PRIMARY KEY, UNIQUE (instance, distributor),"
                        + " FOREIGN KEY (instance) REFERENCES registrations(instance) ON DELETE CASCADE,"
                        + " FOREIGN KEY (distributor) REFERENCES distributors(distributor) ON DELETE CASCADE)");
            }

            @Override
            public void onConfigure(SQLiteDatabase db) {
                // A registration's or distributor's tokens go with it.
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        this.helper = openHelper;
    }

    /** Another view of the same store (its registrations, as SubscriptionDao). */
    protected DatabaseHelper(DatabaseHelper store) {
        // Reuses the open helper instead of opening the file again, so both objects see one
        // database.
        this.openHelper = store.openHelper;
        this.helper = openHelper;
    }

    /** The Web Push keys stored for an instance, or null when it has none. */
    public final EntryIdentity findKey(String instance) {
        SQLiteDatabase db = openHelper.getReadableDatabase();
        // instance is the primary key, so at most one row matches. Columns are read by position
        // into EntryIdentity as auth, privkey, pubkey.
        try (Cursor cursor = db.query("keys", new String[] {"auth", "privkey", "pubkey"}, "instance = ?",
                new String[] {instance}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new EntryIdentity(cursor.getString(0), cursor.getString(1), cursor.getString(2));
        }
    }

    /** Distributor rows matching a selection whose values come as arguments. */
    public static List<DistributorEntry> queryDistributors(String selection, String[] args, SQLiteDatabase db) {
        ArrayList<DistributorEntry> rows = new ArrayList<>();
        // A null selection with null args returns every distributor; each ? in the selection takes
        // the next element of args.
        try (Cursor cursor = db.query("distributors", new String[] {"distributor"}, selection, args, null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(new DistributorEntry(cursor.getString(0)));
            }
        }
        return rows;
    }

    /** queryDistributors under its short name. */
    public static List<DistributorEntry> e(String selection, String[] args, SQLiteDatabase db) {
        return queryDistributors(selection, args, db);
    }

    /**
     * Records the distributor in use (not yet acknowledged; an existing row keeps its state); the
     * one used before, and the tokens given for it, go.
     */
    public final void saveDistributor(String distributor) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // Every other distributor that is not a fallback goes, and the cascade drops its tokens.
        // With A (no fallback) and B (fallback from A) saved, saving C deletes A and its tokens,
        // keeps B and adds C with ack 0.
        db.delete("distributors", "distributor != ? AND fallback_from IS NULL", new String[] {distributor});
        ContentValues values = new ContentValues();
        values.put("distributor", distributor);
        values.put("ack", 0);
        values.put("date_insertion", System.currentTimeMillis());
        // CONFLICT_IGNORE leaves an existing row as it is, date_insertion included, so saving A
        // again does not make it the newest.
        db.insertWithOnConflict("distributors", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Acknowledges the distributor; the distributors that fell back from it go (ActionTask 5, in one transaction). */
    public final void acknowledgeDistributor(String distributor) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // Runs ActionTask kind 5 through SubscriptionDatabase.inTransaction, with the same
        // writable database passed to both.
        SubscriptionDatabase.inTransaction(db, new ActionTask(distributor, db, new LambdaObjectRef(), (byte) 5));
    }

    /** The distributor saved last, or null. */
    public final String savedDistributor() {
        // The newest date_insertion wins; rows whose date is NULL sort last in descending order.
        try (Cursor cursor = openHelper.getReadableDatabase().query("distributors", new String[] {"distributor"}, null, null,
                null, null, "date_insertion DESC", "1")) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The instance a connector token was given to, or null for a token this app never gave. */
    public final String instanceForToken(String token) {
        // connectorToken is the primary key, so at most one row matches.
        try (Cursor cursor = openHelper.getReadableDatabase().query("tokens", new String[] {"instance"},
                "connectorToken = ?", new String[] {token}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Stores the endpoint a distributor gave an instance, with the instance's public key and auth. */
    public final void saveEndpoint(String instance, String url, String pubkey, String auth) {
        ContentValues values = new ContentValues();
        values.put("instance", instance);
        values.put("url", url);
        values.put("pubkey", pubkey);
        values.put("auth", auth);
        values.put("date_insertion", System.currentTimeMillis());
        // CONFLICT_REPLACE replaces any row with the same instance. temporary is not given here,
        // so it takes its default of 0.
        endpointsDatabase().insertWithOnConflict("endpoints", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private SQLiteDatabase endpointsDatabase() {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // Runs on every use. IF NOT EXISTS makes it do nothing after the first time, and it is the
        // only place the endpoints table is created.
        db.execSQL("CREATE TABLE IF NOT EXISTS endpoints (instance TEXT PRIMARY KEY, url TEXT NOT NULL,"
                + " pubkey TEXT, auth TEXT, temporary INTEGER NOT NULL DEFAULT 0, date_insertion INTEGER)");
        return db;
    }

    /**
     * The distributor in use (the migration's), as an Endpoint whose url is its package; null
     * when none was saved.
     */
    public final Endpoint getEndpoint() {
        String distributor = savedDistributor();
        // Only the package name is known here, so pubkey and auth are null and temporary is false.
        return distributor == null ? null : new Endpoint(distributor, null, null, false);
    }

    /** The most recent endpoint row, or null when none was stored. */
    public final Endpoint getEndpointRow() {
        SQLiteDatabase db = endpointsDatabase();
        // Newest first, as in savedDistributor; any non-zero temporary value becomes true.
        try (Cursor cursor = db.query("endpoints", new String[] {"url", "pubkey", "auth", "temporary"}, null, null,
                null, null, "date_insertion DESC", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Endpoint(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) != 0);
        }
    }

    public final void removeEndpoints() {
        // A null where clause deletes every endpoint row.
        endpointsDatabase().delete("endpoints", null, null);
    }

    /** The distributors of the store (a PushConfig's entries), each as a ConfigEntry named by its package. */
    public static java.util.Set asSet(DatabaseHelper distributors) {
        // LinkedHashSet keeps the query's row order; distributor is the primary key, so no package
        // repeats.
        java.util.Set<ConfigEntry> entries = new java.util.LinkedHashSet<>();
        for (DistributorEntry row : queryDistributors(null, null, distributors.openHelper.getReadableDatabase())) {
            entries.add(new ConfigEntry(row.distributor));
        }
        return entries;
    }

    /**
     * Gives instance a new connector token for distributor unless it holds one already (one token
     * per instance and distributor; a token given later, as the migration's, replaces it).
     */
    public static void insertEntry(String instance, String distributor, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("instance", instance);
        values.put("distributor", distributor);
        // A random UUID string. When the instance and distributor pair already has a row, that row
        // and its token are kept, and this UUID is dropped.
        values.put("connectorToken", java.util.UUID.randomUUID().toString());
        db.insertWithOnConflict("tokens", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** The distributor tokens stored for an instance. */
    public static List<DistributorToken> getTokens(String instance, SQLiteDatabase db) {
        ArrayList<DistributorToken> rows = new ArrayList<>();
        // Each row pairs a distributor with its connectorToken; an instance without tokens gives
        // an empty list.
        try (Cursor cursor = db.query("tokens", new String[] {"distributor", "connectorToken"}, "instance = ?",
                new String[] {instance}, null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(new DistributorToken(cursor.getString(0), cursor.getString(1)));
            }
        }
        return rows;
    }
}
