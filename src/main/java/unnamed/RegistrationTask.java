/*
 * Function0 that runs one of two unrelated jobs, chosen by a stage byte that depends on the
 * constructor used. Stage 0 inserts or updates a registration row for an instance in SQLite and
 * records its config entries and distributor tokens. It may activate the instance, then returns a
 * set of TokenRegistration built from the stored tokens. Stage 1 renames a file held in a state
 * holder into a directory under a suffixed name, then resets the holders. Fields are typed Object
 * and cast back per stage, so each field's meaning depends on stage. Any Throwable is rethrown
 * unchecked.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class RegistrationTask implements Function0
{
  public final byte stage;
  public final Object instanceId;
  public final Object context;
  public final Object suffix;
  public final Object pendingFlag;
  public final Object pendingCleanup;
  public final Object payload;
  public final Object vapidKey;

  /**
   * Stage 1 field layout: instanceId holds the file, payload the target directory, vapidKey the
   * success callback and suffix the name suffix. pendingFlag and pendingCleanup are the states
   * reset afterwards.
   */
  public RegistrationTask(FetchStateHolder instanceId, File payload, Function0 vapidKey, Context context, FetchStateHolder suffix, FetchStateHolder pendingFlag, FetchStateHolder pendingCleanup)
  {
    this.stage = 1;
    this.instanceId = instanceId;
    this.payload = payload;
    this.vapidKey = vapidKey;
    this.context = context;
    this.suffix = suffix;
    this.pendingFlag = pendingFlag;
    this.pendingCleanup = pendingCleanup;
  }

  @Override
  public final Object invoke()
  {
    try
    {
      byte stage = this.stage;
      Object pendingCleanup = this.pendingCleanup;
      Object pendingFlag = this.pendingFlag;
      Object suffix = this.suffix;
      Object context = this.context;
      Object vapidKey = this.vapidKey;
      Object payload = this.payload;
      Object instanceId = this.instanceId;
      switch (stage)
      {
      case 0:
        {
          String[] args = new String[1];
          String instance = (String) instanceId;
          args[0] = instance;
          SQLiteDatabase database = (SQLiteDatabase) context;
          PushConfig config = (PushConfig) suffix;
          InstanceStore request = (InstanceStore) pendingFlag;
          Set tokens = (Set) pendingCleanup;
          String message = (String) payload;
          String vapid = (String) vapidKey;
          // Checks only whether a row for this instance exists, keeping moveToFirst's result.
          Cursor cursor = database.query("registrations", null, "instance = ?", args, null, null, null);
          boolean moveToFirst;
          // If moveToFirst throws, closeFinally closes the cursor with the error before it
          // propagates. Otherwise the cursor is closed right after.
          try
          {
            moveToFirst = cursor.moveToFirst();
          }
          catch (Throwable e)
          {
            try
            {
              throw e;
            }
            finally
            {
              ListScaffold.closeFinally(cursor, e);
            }
          }
          cursor.close();
          // For an existing row, message and vapid are updated, and a null value is written as SQL
          // NULL so any old value is cleared.
          if (moveToFirst)
          {
            ContentValues values = new ContentValues();
            PushConfigCompanion companion = PushConfig.COMPANION;
            if (message != null) {
              values.put("message", message);
            } else {
              values.putNull("message");
            }
            if (vapid != null) {
              values.put("vapid", vapid);
            } else {
              values.putNull("vapid");
            }
            database.update("registrations", values, "instance = ?", args);
          }
          else
          {
            // For a new row, the insert uses conflict algorithm 5,
            // SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is replaced.
            ContentValues values = new ContentValues();
            values.put("instance", instance);
            PushConfigCompanion companion = PushConfig.COMPANION;
            if (message != null) {
              values.put("message", message);
            } else {
              values.putNull("message");
            }
            if (vapid != null) {
              values.put("vapid", vapid);
            } else {
              values.putNull("vapid");
            }
            database.insertWithOnConflict("registrations", null, values, 5);
          }
          // Each config entry's name is stored for this instance through
          // DatabaseHelper.insertEntry.
          for (ConfigEntry entry : (Set<ConfigEntry>) DatabaseHelper.asSet(config.entries)) {
            DatabaseHelper.insertEntry(instance, entry.name, database);
          }
          // The instance is activated only when a store is given and reports it inactive.
          if (request != null && !request.forInstance(instance).isActive()) {
            request.forInstance(instance).activate();
          }
          // Each token row is inserted with replace-on-conflict, so a row hitting a uniqueness
          // conflict replaces the old one instead of failing.
          for (DistributorToken token : (Set<DistributorToken>) tokens)
          {
            String distributor = token.distributor;
            String connectorToken = token.connectorToken;
            ContentValues values = new ContentValues();
            values.put("instance", instance);
            values.put("distributor", distributor);
            values.put("connectorToken", connectorToken);
            database.insertWithOnConflict("tokens", null, values, 5);
          }
          // The result uses tokens read back through DatabaseHelper.getTokens, each paired with
          // the same RegistrationInfo. Two stored tokens give a set of at most two entries.
          RegistrationInfo info = new RegistrationInfo(instance, message, vapid);
          Iterable storedTokens = (Iterable) DatabaseHelper.getTokens(instance, database);
          // The initial capacity is the iterable's size when it is a collection, and 10 otherwise.
          ArrayList list = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(storedTokens, 10));
          for (DistributorToken token : (Iterable<DistributorToken>) storedTokens) {
            list.add(new TokenRegistration(token.distributor, token.connectorToken, info));
          }
          return CollectionsKt.toSet(list);
        }
      default:
        {
          FetchStateHolder fileState = (FetchStateHolder) instanceId;
          File directory = (File) payload;
          Function0 onRenamed = (Function0) vapidKey;
          Context appContext = (Context) context;
          ReadableState suffixState = (FetchStateHolder) suffix;
          FetchStateHolder flagState = (FetchStateHolder) pendingFlag;
          FetchStateHolder cleanupState = (FetchStateHolder) pendingCleanup;
          // With no file held, nothing is renamed and the states stay as they are.
          File value = (File) fileState.getValue();
          if (value != null)
          {
            // The new name is the base name without its extension, then '|', then the suffix
            // value, inside directory. For example, report.txt with suffix a becomes report|a.
            if (value.renameTo(new File(directory, CharUtils.nameWithoutExtension(value) + "|" + (String) suffixState.getValue()))) {
              onRenamed.invoke();
            } else {
              // On failure, a string resource is shown as a message through a handler on the main
              // looper.
              String string = appContext.getString(2131624942);
              StyleMerger.showMessage(appContext, string, new Handler(appContext.getMainLooper()));
            }
            // The flag and both holders are reset whether or not the rename succeeded.
            flagState.setValue(Boolean.FALSE);
            fileState.setValue(null);
            cleanupState.setValue(null);
          }
          return Unit.INSTANCE;
        }
      }
    }
    catch (Throwable thrown)
    {
      // sneakyThrow never returns, and the throw keyword only ends this branch.
      throw sneakyThrow(thrown);
    }
  }

  public RegistrationTask(String instanceId, SQLiteDatabase context, PushConfig suffix, InstanceStore pendingFlag, Set pendingCleanup, String payload, String vapidKey, DatabaseHelper helper)
  {
    this.stage = 0;
    this.instanceId = instanceId;
    this.context = context;
    this.suffix = suffix;
    this.pendingFlag = pendingFlag;
    this.pendingCleanup = pendingCleanup;
    this.payload = payload;
    this.vapidKey = vapidKey;
  }

  // rethrows checked throwables without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked, so the original throwable escapes unwrapped even when it is a
    // checked exception.
    throw (T) thrown;
  }
}
