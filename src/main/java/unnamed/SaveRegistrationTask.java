package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Saves one registration (instance, application, token) and its named values, replacing what the
 * instance had; gives back the names saved.
 */
public final class SaveRegistrationTask implements Action {
    public final String instance;
    public final SQLiteDatabase db;
    public final SubscriptionDatabase database;
    public final Object extra;
    public final Set values;
    public final String application;
    public final String token;
    public final SubscriptionDao dao;

    public SaveRegistrationTask(String instance, SQLiteDatabase db, SubscriptionDatabase database, Object extra, Set values,
            String application, String token, SubscriptionDao dao) {
        this.instance = instance;
        this.db = db;
        this.database = database;
        this.extra = extra;
        this.values = values;
        this.application = application;
        this.token = token;
        this.dao = dao;
    }

    @Override
    public Object invoke() {
        ContentValues row = new ContentValues();
        row.put("instance", instance);
        row.put("application", application);
        row.put("token", token);
        db.insertWithOnConflict("registrations", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        Set<Object> saved = new LinkedHashSet<>();
        for (Object entry : values) {
            Pair pair = (Pair) entry;
            ContentValues value = new ContentValues();
            value.put("instance", instance);
            value.put("name", (String) pair.first);
            value.put("value", (String) pair.second);
            db.insertWithOnConflict("registration_values", null, value, SQLiteDatabase.CONFLICT_REPLACE);
            saved.add(pair.first);
        }
        return saved;
    }
}
