/*
 * Packs one of several UI or data actions into a single Action whose run method dispatches on a
 * kind byte. Each typed constructor fixes a kind and stores its arguments in six shared Object
 * fields, often in slots unrelated to the field names, and run casts them back by the same kind.
 * The kinds check entered text against an expected value, record a distributor fallback in SQLite,
 * launch coroutines, import plain or Base64 fetch data, request a permission, range-check a
 * progress value, update session state and save edited text. Every branch returns UnitAlias.a.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

public final class SaveAction implements Action {
    /**
     * Selects the branch of run. The typed constructors set 1, 3, 4, 5, 6 and 7. Kinds 0, 2 and 8
     * come only through the general constructor, and any value outside 0 to 8 falls to the default
     * branch.
     */
    public final byte kind;
    /**
     * The six slots below are untyped, and what each one holds depends on kind. For example, kind
     * 1 keeps the repository in context, while kind 3 keeps the WebView in holder.
     */
    public final Object holder;
    public final Object stateGroup;
    public final Object context;
    public final Object callback;
    public final Object pending;
    public final Object textValue;

    public SaveAction(CoroutineScopeAlias holder, MutableStateAlias stateGroup, Context context, Action callback, File pending, MutableStateAlias textValue) {
        this.kind = (byte) 5;
        this.holder = holder;
        this.stateGroup = stateGroup;
        this.context = context;
        this.callback = callback;
        this.pending = pending;
        this.textValue = textValue;
    }

    /**
     * General constructor with an explicit kind. Each argument must sit in the slot that the
     * matching branch of run casts, or run fails with a ClassCastException.
     */
    public SaveAction(Object context, Object callback, Object stateGroup, Object textValue, Object holder, Object pending, byte kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
        this.stateGroup = stateGroup;
        this.textValue = textValue;
        this.holder = holder;
        this.pending = pending;
    }

    public SaveAction(FetchRepository repository, MutableStateAlias urlState, MutableStateAlias textState, MutableStateAlias holderState, MutableStateAlias pendingState, MutableStateAlias callbackState) {
        this.kind = (byte) 1;
        this.context = repository;
        this.stateGroup = urlState;
        this.textValue = textState;
        this.holder = holderState;
        this.pending = pendingState;
        this.callback = callbackState;
    }

    public SaveAction(FetchRepository repository, Context context, Action callback, MutableStateAlias stateGroup, MutableStateAlias textValue, MutableStateAlias holder) {
        this.kind = (byte) 4;
        this.pending = repository;
        this.context = context;
        this.callback = callback;
        this.stateGroup = stateGroup;
        this.textValue = textValue;
        this.holder = holder;
    }

    /**
     * Kind 3 reorders its arguments: the scope goes to stateGroup, the string to textValue, the
     * WebView to holder, the supplier to pending and the action to callback.
     */
    public SaveAction(CoroutineScopeAlias holder, String stateGroup, Context context, WebView textValue, MediaUriSupplier valueHolder, Action pending) {
        this.kind = (byte) 3;
        this.stateGroup = holder;
        this.textValue = stateGroup;
        this.context = context;
        this.holder = textValue;
        this.pending = valueHolder;
        this.callback = pending;
    }

    /**
     * Kind 7 keeps in holder the String later passed to the permission request.
     */
    public SaveAction(PermissionRequester callback, String holder, CallbackConsumer pending, Context context, MutableStateAlias stateGroup, MutableStateAlias textValue) {
        this.kind = (byte) 7;
        this.callback = callback;
        this.holder = holder;
        this.pending = pending;
        this.context = context;
        this.stateGroup = stateGroup;
        this.textValue = textValue;
    }

    /**
     * Kind 6 keeps in callback and pending the two Integers that are passed to Bits.isInRange
     * together with the current value.
     */
    public SaveAction(ProgressSource context, MutableStateAlias stateGroup, Integer callback, Integer pending, MutableStateAlias textValue, MutableStateAlias holder) {
        this.kind = (byte) 6;
        this.context = context;
        this.stateGroup = stateGroup;
        this.callback = callback;
        this.pending = pending;
        this.textValue = textValue;
        this.holder = holder;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            // Forwards the context, the callback and the four state slots unchanged to
            // ActionHelper.perform.
            case 0: {
                Context context = (Context) this.context;
                Action action = (Action) this.callback;
                MutableStateAlias firstState = (MutableStateAlias) this.stateGroup;
                MutableStateAlias secondState = (MutableStateAlias) this.textValue;
                MutableStateAlias thirdState = (MutableStateAlias) this.holder;
                MutableStateAlias fourthState = (MutableStateAlias) this.pending;
                ActionHelper.perform(context, action, firstState, secondState, thirdState, fourthState);
                return UnitAlias.a;
            }
            case 1: {
                FetchRepository repository = (FetchRepository) this.context;
                FetchStateHolder expectedState = (MutableStateAlias) this.stateGroup;
                FetchStateHolder enteredState = (MutableStateAlias) this.textValue;
                MutableStateAlias pendingActionState = (MutableStateAlias) this.holder;
                MutableStateAlias visibleState = (MutableStateAlias) this.pending;
                MutableStateAlias mismatchState = (MutableStateAlias) this.callback;
                // On a match the entered value is applied, any stored pending action runs, and the
                // visible flag turns false. A mismatch only raises the mismatch flag and leaves
                // the pending action in place.
                if (Equality.areEqual((String) expectedState.getValue(), (String) enteredState.getValue())) {
                    repository.applyValue((String) enteredState.getValue());
                    Action pendingAction = (Action) pendingActionState.getValue();
                    if (pendingAction != null) {
                        pendingAction.run();
                    }
                    // The pending action is cleared even when none was stored, so a later match
                    // cannot run an old action again.
                    pendingActionState.setValue(null);
                    visibleState.setValue(Boolean.FALSE);
                } else {
                    mismatchState.setValue(Boolean.TRUE);
                }
                return UnitAlias.a;
            }
            case 2: {
                String distributor = (String) this.context;
                DatabaseHelper databaseHelper = (DatabaseHelper) this.callback;
                SQLiteDatabase database = (SQLiteDatabase) this.stateGroup;
                String fallbackFrom = (String) this.textValue;
                MutableFlag existedFlag = (MutableFlag) this.holder;
                ContextHolder removedHolder = (ContextHolder) this.pending;
                // Throws DuplicateDistributorException when any entry returned for this
                // distributor has a distributor field equal to fallbackFrom.
                Iterable entries = (Iterable) DatabaseHelper.queryDistributors("distributor = ?", new String[]{distributor}, database);
                // An empty Collection skips the scan, while an Iterable that is not a Collection
                // is always iterated.
                if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        if (((DistributorEntry) iterator.next()).distributor.equals(fallbackFrom)) {
                            throw sneakyThrow(new DuplicateDistributorException());
                        }
                    }
                }
                String[] columns = {"fallback_from"};
                Cursor fallbackCursor = database.query("distributors", columns, "distributor = ?", new String[]{fallbackFrom}, null, null, null);
                boolean fallbackExists;
                try {
                    // Only row existence matters here, since moveToFirst returns false for an
                    // empty result.
                    fallbackExists = fallbackCursor.moveToFirst();
                } catch (Throwable e) {
                    // On failure the cursor is closed through closeFinally with the original error
                    // before that error propagates. On success it is closed right after the try.
                    try {
                        throw e;
                    } finally {
                        ListScaffold.closeFinally(fallbackCursor, e);
                    }
                }
                fallbackCursor.close();
                // Nothing is written unless fallbackFrom is itself a stored distributor.
                if (fallbackExists) {
                    Cursor distributorCursor = database.query("distributors", columns, "distributor = ?", new String[]{distributor}, null, null, null);
                    boolean distributorExists;
                    try {
                        distributorExists = distributorCursor.moveToFirst();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            ListScaffold.closeFinally(distributorCursor, e);
                        }
                    }
                    distributorCursor.close();
                    // existedFlag records whether the distributor already had a row before this
                    // write.
                    existedFlag.value = distributorExists;
                    // An existing row only gets its fallback_from changed. A new row starts with
                    // ack 0 and the current time as its insertion date.
                    if (distributorExists) {
                        String[] whereArgs = {distributor};
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("fallback_from", fallbackFrom);
                        database.update("distributors", contentValues, "distributor = ?", whereArgs);
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("distributor", distributor);
                        contentValues.put("ack", 0);
                        contentValues.put("date_insertion", Long.valueOf(System.currentTimeMillis()));
                        contentValues.put("fallback_from", fallbackFrom);
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a clashing
                        // row is replaced rather than causing a failure.
                        database.insertWithOnConflict("distributors", null, contentValues, 5);
                    }
                    String[] replacedArgs = {distributor, fallbackFrom};
                    SQLiteDatabase writableDatabase = databaseHelper.helper.getWritableDatabase();
                    // Rows of other distributors that also fall back from fallbackFrom are read
                    // into removedHolder before they are deleted. For example, with x and y both
                    // falling back from f, setting x's fallback to f stores y's row in
                    // removedHolder and deletes it.
                    removedHolder.value = DatabaseHelper.queryDistributors("distributor != ? AND fallback_from = ?", replacedArgs, writableDatabase);
                    database.delete("distributors", "distributor != ? AND fallback_from = ?", replacedArgs);
                }
                return UnitAlias.a;
            }
            case 3:
                // Starts a MediaUriCoroutine in the scope kept in stateGroup, passing the text,
                // context, WebView, supplier and callback.
                Equality.launch((CoroutineScopeAlias) this.stateGroup, null, new MediaUriCoroutine((String) this.textValue, (Context) this.context, (WebView) this.holder, (MediaUriSupplier) this.pending, (Action) this.callback, null), 3);
                return UnitAlias.a;
            case 4: {
                FetchRepository repository = (FetchRepository) this.pending;
                Context context = (Context) this.context;
                Action onImported = (Action) this.callback;
                FetchStateHolder formatState = (MutableStateAlias) this.stateGroup;
                FetchStateHolder inputState = (MutableStateAlias) this.textValue;
                MutableStateAlias errorState = (MutableStateAlias) this.holder;
                boolean imported = false;
                // Base64 input is decoded with NO_WRAP and read as text with TextEncoding.CHARSET.
                // A decode or import exception is logged and leaves imported false, so it is
                // reported like a rejected import.
                if (((ImportFormat) formatState.getValue()) == ImportFormat.Base64) {
                    String encoded = (String) inputState.getValue();
                    try {
                        byte[] decoded = Base64.decode(encoded, Base64.NO_WRAP);
                        imported = repository.importFetch(new String(decoded, TextEncoding.CHARSET));
                    } catch (Exception e) {
                        Log.e(FetchRepository.class.getSimpleName(), "Failed to import base64", e);
                    }
                } else {
                    imported = repository.importFetch((String) inputState.getValue());
                }
                // On success the import is announced through Sender, a message is posted to the
                // main looper and onImported runs. On failure the error flag is set and a toast is
                // shown whose text depends on the format.
                if (imported) {
                    Sender.notifyImported(context);
                    String message = context.getString(2131624803);
                    new Handler(context.getMainLooper()).post(new UpdateRunnable(context, message, (byte) 7));
                    onImported.run();
                } else {
                    errorState.setValue(Boolean.TRUE);
                    String message = ((ImportFormat) formatState.getValue()) == ImportFormat.Base64 ? context.getString(2131624764) : context.getString(2131624765);
                    ToastHelper.show(context, message, new Handler(context.getMainLooper()));
                }
                return UnitAlias.a;
            }
            case 5: {
                CoroutineScopeAlias scope = (CoroutineScopeAlias) this.holder;
                MutableStateAlias busyState = (MutableStateAlias) this.stateGroup;
                Context context = (Context) this.context;
                Action action = (Action) this.callback;
                File file = (File) this.pending;
                MutableStateAlias resultState = (MutableStateAlias) this.textValue;
                // busyState prevents overlapping runs: it is set true before ViewLoadCoroutine
                // launches, that coroutine also receives busyState, and a run while it is still
                // true does nothing.
                if (!((Boolean) busyState.getValue()).booleanValue()) {
                    busyState.setValue(Boolean.TRUE);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ViewLoadCoroutine(context, action, file, resultState, busyState, null, (byte) 5));
                }
                return UnitAlias.a;
            }
            // Publishes the current progress value as text and flags it when Bits.isInRange
            // rejects it for the two Integers. The value is read twice, and the third state is
            // then set true.
            case 6:
                ((MutableStateAlias) this.stateGroup).setValue(String.valueOf(((ProgressSource) this.context).currentValue()));
                ((MutableStateAlias) this.textValue).setValue(!Bits.isInRange((Integer) this.callback, (Integer) this.pending, String.valueOf(((ProgressSource) this.context).currentValue())));
                ((MutableStateAlias) this.holder).setValue(Boolean.TRUE);
                return UnitAlias.a;
            case 7: {
                PermissionRequester permissionRequester = (PermissionRequester) this.callback;
                String text = (String) this.holder;
                CallbackConsumer fallback = (CallbackConsumer) this.pending;
                Context context = (Context) this.context;
                FetchStateHolder firstFlag = (MutableStateAlias) this.stateGroup;
                FetchStateHolder secondFlag = (MutableStateAlias) this.textValue;
                // If either flag is true, the fallback consumer receives the context instead of
                // the permission request being issued with the stored text.
                if (((Boolean) firstFlag.getValue()).booleanValue() || ((Boolean) secondFlag.getValue()).booleanValue()) {
                    fallback.accept(context);
                } else {
                    permissionRequester.request(text);
                }
                return UnitAlias.a;
            }
            case 8: {
                SessionState sessionState = (SessionState) this.context;
                SessionConfig sessionConfig = (SessionConfig) this.callback;
                SessionKey sessionKey = (SessionKey) this.stateGroup;
                String token = (String) this.textValue;
                Object[] extras = (Object[]) this.pending;
                // The key is compared by reference. changed is true when the token differs, or,
                // with an equal token, when the key object changed; for example, the same token
                // with a new key object still counts as changed.
                boolean keyChanged = sessionState.key != sessionKey;
                sessionState.key = sessionKey;
                boolean changed = true;
                if (!Equality.areEqual(sessionState.token, token)) {
                    sessionState.token = token;
                } else {
                    changed = keyChanged;
                }
                // Config, holder and extras are always overwritten. Only a change while a handle
                // exists cancels that handle, clears it and calls refresh.
                sessionState.config = sessionConfig;
                sessionState.holder = this.holder;
                sessionState.extras = extras;
                SessionHandle sessionHandle = sessionState.handle;
                if (sessionHandle != null && changed) {
                    ((CredentialRequest) sessionHandle).cancel();
                    sessionState.handle = null;
                    sessionState.refresh();
                }
                return UnitAlias.a;
            }
            default: {
                UnitAlias unit = UnitAlias.a;
                Function2Alias handler = (Function2Alias) this.context;
                CallbackConsumer consumer = (CallbackConsumer) this.callback;
                FetchStateHolder disabledState = (MutableStateAlias) this.stateGroup;
                MutableStateAlias inputState = (MutableStateAlias) this.textValue;
                MutableStateAlias savedState = (MutableStateAlias) this.holder;
                MutableStateAlias editingState = (MutableStateAlias) this.pending;
                // Nothing happens while the disabled flag is true. With a handler, the text goes
                // to handler.h with a StateObserver over the input, saved and editing states.
                // Without one, the consumer, if present, gets the text first, then the text is
                // saved and editing ends.
                if (!((Boolean) disabledState.getValue()).booleanValue()) {
                    if (handler != null) {
                        handler.h((String) inputState.getValue(), new StateObserver(inputState, savedState, editingState, (byte) 11));
                    } else {
                        if (consumer != null) {
                            consumer.accept((String) inputState.getValue());
                        }
                        savedState.setValue((String) inputState.getValue());
                        editingState.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
