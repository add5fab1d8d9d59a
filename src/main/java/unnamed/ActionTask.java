/*
 * ActionTask packs one deferred step into an Action: each instance holds a byte tag and up to
 * three untyped operands, and invoke() switches on the tag, casts the operands to the types that
 * branch expects and runs that step. Branches update MutableStateAlias values, call
 * CallbackConsumer callbacks, write a SQLite table, start an intent, post work to the main looper
 * or hand coroutine bodies to Equality.b0. Which field holds which operand depends on the
 * constructor used, so a tag and its operand order must match the branch that reads them. Most
 * branches return UnitAlias.a; tags 1, 3, 5, 14, 15 and 17 return a computed value, and every tag
 * outside 0 to 26 reaches the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionTask implements Action {
    /**
     * Selects the branch of invoke(); a tag paired with operands of other types fails with
     * ClassCastException at that branch's first cast.
     */
    public final byte tag;
    /**
     * Operand slots whose type and meaning are fixed per tag by the casts in invoke(); second and
     * third are read the same way.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask(Object first, Object second, Object third, byte b) {
        this.tag = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ActionTask(Object first, Object second, Object third, Object extra, byte b) {
        this.tag = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the tag at 25 and stores the consumer in second and the transformer in third, swapping
     * the argument order to match the casts in case 25.
     */
    public ActionTask(CoroutineScopeAlias coroutineScope, Transformer4 transformer4, CallbackConsumer callbackConsumer) {
        this.tag = (byte) 25;
        this.first = coroutineScope;
        this.third = transformer4;
        this.second = callbackConsumer;
    }

    /**
     * Puts the value in first and the consumer in second, the layout case 6 reads when it hands
     * first to the consumer.
     */
    public ActionTask(CallbackConsumer callbackConsumer, Object value, MutableStateAlias mutableState, byte b) {
        this.tag = b;
        this.second = callbackConsumer;
        this.first = value;
        this.third = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableStateAlias mutableState;
        switch (this.tag) {
            case 0:
                ShareHelper shareHelper = (ShareHelper) this.first;
                CallbackConsumer callbackConsumer = (CallbackConsumer) this.second;
                CollectionsUtil.u(shareHelper);
                // The consumer receives the g field of the PageState's a, read after
                // CollectionsUtil.u has run on the share helper.
                callbackConsumer.accept(((PageState) this.third).a.g);
                return UnitAlias.a;
            case 1:
                TextFieldNode textFieldNode = (TextFieldNode) this.first;
                PointerInput pointerInput = (PointerInput) this.second;
                GeometryRect target = TextFieldNode.B0(textFieldNode, pointerInput, (gc) this.third);
                // A null rectangle from B0 ends the branch and is returned as null rather than
                // UnitAlias.a.
                if (target == null) {
                    return null;
                }
                ScrollableContainerNode nodeCoordinator = textFieldNode.t;
                // The check only logs through Logger2.c; the offset below is still computed from
                // the same A value.
                if (NumberUtils.a(nodeCoordinator.A, 0L)) {
                    Logger2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // Flipping both sign bits negates the two packed coordinates.
                return target.h(nodeCoordinator.F0(target, nodeCoordinator.A) ^ 0x8000000080000000L);
            case 2:
                ComposerBase composer = (ComposerBase) this.first;
                ChangeListBase coroutineContext = (ChangeListBase) this.second;
                SlotReaderBase stateHolder2 = (SlotReaderBase) this.third;
                ThreadLocalScope threadLocalScope = composer.M;
                ChangeListBase previousContext = threadLocalScope.b;
                // Swaps the composer state for the call and restores it afterwards.
                try {
                    // Each replaced value sits in its own nested try, so even if composer.G
                    // throws, the e flag, then G, o and v, then the context are put back in
                    // reverse order of replacement.
                    threadLocalScope.b = coroutineContext;
                    SlotReaderBase previousState = composer.G;
                    int[] previousOffsets = composer.o;
                    Modifiers previousModifiers = composer.v;
                    // o and v are cleared only after their old values are saved above, so the
                    // finally can restore them.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = stateHolder2;
                        boolean previousFlag = threadLocalScope.e;
                        try {
                            // The e flag is forced false only for the duration of the G call.
                            threadLocalScope.e = false;
                            composer.G(null, null);
                        } finally {
                            threadLocalScope.e = previousFlag;
                        }
                    } finally {
                        composer.G = previousState;
                        composer.o = previousOffsets;
                        composer.v = previousModifiers;
                    }
                } finally {
                    threadLocalScope.b = previousContext;
                }
                return UnitAlias.a;
            case 3:
                QueryContext queryContext = (QueryContext) this.first;
                QueryResult queryResult = (QueryResult) this.second;
                SearchParams searchParams = (SearchParams) this.third;
                QueryRunner queryRunner = queryContext.b;
                List results = queryResult.a();
                // The result of r is returned to the caller unchanged.
                return queryRunner.r(searchParams.h.d, results);
            case 4:
                ScrollableContainerNode coordinator = (ScrollableContainerNode) this.first;
                ParentHolder parentHolder = (ParentHolder) this.second;
                ModifierEnv modifierEnv = (ModifierEnv) this.third;
                vy nodeChain = coordinator.w;
                // Reads the vector from its end: the loop stops when it is empty or when the last
                // ViewRequest's rectangle is non-null and D0 with A returns false; otherwise the
                // entry returned by j for index h - 1 gets f(UnitAlias.a) on its b and the vector
                // is read again. A null rectangle never stops the loop.
                while (true) {
                    MutableVector mutableVector = nodeChain.a;
                    int size = mutableVector.h;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Assert.e("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    GeometryRect layoutCoordinates = (GeometryRect) ((ViewRequest) mutableVector.f[size]).a.a();
                    if (layoutCoordinates == null ? false : !coordinator.D0(layoutCoordinates, coordinator.A)) {
                        break;
                    }
                    MutableVector entries = nodeChain.a;
                    ((ViewRequest) entries.j(entries.h - 1)).b.f(UnitAlias.a);
                }
                // The y flag is cleared only when C0 yields a non-null rectangle that passes D0
                // with A; otherwise it stays set.
                if (coordinator.y) {
                    GeometryRect current = coordinator.C0();
                    if (current != null && coordinator.D0(current, coordinator.A)) {
                        coordinator.y = false;
                    }
                }
                // parentHolder.e is overwritten with B0's result on every run, after the loop and
                // the y check.
                parentHolder.e = coordinator.B0(modifierEnv);
                return UnitAlias.a;
            case 5:
                // The first operand is the distributor key and is bound as the single ? argument
                // of both statements.
                String[] selectionArgs = {(String) this.first};
                ContentValues contentValues = new ContentValues();
                contentValues.put("ack", (Integer) 1);
                SQLiteDatabase database = (SQLiteDatabase) this.second;
                database.update("distributors", contentValues, "distributor = ?", selectionArgs);
                LambdaObjectRef contextHolder = (LambdaObjectRef) this.third;
                // DatabaseHelper.e runs with the same fallback_from selection before the delete,
                // so it sees the rows the next statement removes; its result is left in the
                // holder's f for the caller.
                contextHolder.f = DatabaseHelper.e("fallback_from = ?", selectionArgs, database);
                // Returns the number of rows delete removed, boxed; zero when no row names this
                // distributor in fallback_from.
                return Integer.valueOf(database.delete("distributors", "fallback_from = ?", selectionArgs));
            case 6:
                CallbackConsumer callbackConsumer2 = (CallbackConsumer) this.second;
                // The callback runs before the state is set to false, so it still sees the earlier
                // state value.
                callbackConsumer2.accept(this.first);
                ((MutableStateAlias) this.third).setValue(Boolean.FALSE);
                return UnitAlias.a;
            case 7:
                MutableStateAlias buttonState = (MutableStateAlias) this.first;
                Enum item = (Enum) this.second;
                mutableState = (MutableStateAlias) this.third;
                // J0's ArrayList for the current list gets the item appended and is stored back
                // with setValue before the flag state is set to false.
                ArrayList items = CollectionOps.J0((List) buttonState.getValue());
                items.add(item);
                buttonState.setValue(items);
                mutableState.setValue(Boolean.FALSE);
                return UnitAlias.a;
            case 8:
                PermissionRequester permissionRequester = (PermissionRequester) this.second;
                // The permission requester and Context travel inside a FetchAction with tag 2; the
                // scope and the constant 3 go to Equality.b0.
                Equality.b0((CoroutineScopeAlias) this.first, null, new FetchAction(permissionRequester, (Context) this.third, null, (byte) 2), 3);
                return UnitAlias.a;
            case 9:
                ((DispatchingComposable) this.first).invoke((String) this.second, ((AuthRequests) this.third).a);
                return UnitAlias.a;
            case 10:
                ConcurrentHashMap concurrentHashMap = ((AuthRequests) this.first).e;
                Object request = ((LambdaObjectRef) this.third).f;
                if (request != null) {
                    // ConcurrentHashMap.remove(key, value) removes only while the key still maps
                    // to that same listener, so a newer listener stored under the key stays.
                    concurrentHashMap.remove((RequestKey) this.second, (Listener2) request);
                    return UnitAlias.a;
                }
                // A null holder value is passed with the name "request" to Equality.g0; the throw
                // null after it raises NullPointerException if g0 returns.
                Equality.g0("request");
                throw null;
            case 11:
                Uri uri = (Uri) this.first;
                Context context = (Context) this.second;
                Action action = (Action) this.third;
                ActivityLauncher.A(context, new Intent("android.intent.action.VIEW", uri), null);
                // The action runs only after ActivityLauncher.A returns for the VIEW intent.
                action.invoke();
                return UnitAlias.a;
            case 12:
                Context context2 = (Context) this.first;
                SystemSettingsStore systemSettingsStore = (SystemSettingsStore) this.second;
                mutableState = (MutableStateAlias) this.third;
                // The inner text follows the new value: a false state picks the first inner
                // resource, a true one the second; e.g. state true gives newValue false, the
                // second inner text and false written to the store.
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                boolean newValue = !booleanValue;
                String string = context2.getString(2131625024, new Object[]{!booleanValue ? context2.getString(2131624731) : context2.getString(2131624677)});
                // getClass throws NullPointerException on a null string before anything is posted.
                string.getClass();
                // The TaskRunnable with tag 7 is posted to a Handler on the main looper, so it
                // runs on the main thread rather than inline here.
                new Handler(context2.getMainLooper()).post(new TaskRunnable(context2, string, (byte) 7));
                mutableState.setValue(Boolean.valueOf(newValue));
                // The new value is written to the store's f under the key at index 3 of
                // SystemSettingsStore.l.
                systemSettingsStore.f.g(SystemSettingsStore.l[3], newValue);
                return UnitAlias.a;
            case 13:
                Activity activity = (Activity) this.first;
                mutableState = (MutableStateAlias) this.second;
                MutableStateAlias mutableState2 = (MutableStateAlias) this.third;
                boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
                // Copies the second state's current boolean into the third state before
                // SystemBarsController.L runs on the activity.
                mutableState2.setValue(Boolean.valueOf(booleanValue2));
                SystemBarsController.L(activity);
                return UnitAlias.a;
            case 14:
                CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) this.first;
                UiHelpers.writeFlag((MutableStateAlias) this.second, true);
                ((MutableStateAlias) this.third).setValue(Boolean.FALSE);
                // Unlike most branches this returns whatever Equality.b0 returns for the
                // DelayedStateSetter with tag 4 that targets the third state.
                return Equality.b0(coroutineScope, null, new DelayedStateSetter((MutableStateAlias) this.third, null, (byte) 4), 3);
            case 15:
                ReadOnlyState stateFlow = (ReadOnlyState) this.first;
                IntPair headerMeta = (IntPair) this.second;
                ComposeScope scope = (ComposeScope) this.third;
                // The UI state and the entry snapshot are read once here, so the UiStateFlow
                // receives the values current at this call.
                UiState contentState = (UiState) stateFlow.getValue();
                CombinedState enabled = new CombinedState((EntrySnapshot) ((EntryController) headerMeta.e.e).getValue(), contentState);
                return new UiStateFlow(headerMeta, contentState, scope, enabled);
            case 16:
                mutableState = (MutableStateAlias) this.second;
                Selection2 selection2 = (Selection2) this.first;
                // The selection is stored before the flag state is set to false.
                mutableState.setValue(selection2);
                MutableStateAlias mutableState3 = (MutableStateAlias) this.third;
                mutableState3.setValue(Boolean.FALSE);
                return UnitAlias.a;
            case 17:
                LocationTracker locationTracker = (LocationTracker) this.second;
                SourceLocation sourceLocation = (SourceLocation) this.first;
                // A non-null location calls a with c(location) minus t before frames are read;
                // null skips that call.
                if (sourceLocation != null) {
                    locationTracker.a(locationTracker.c(sourceLocation) - locationTracker.t);
                }
                List frames = Equality.O(locationTracker, null, locationTracker.t, null);
                Fetcher fetcher = (Fetcher) this.third;
                CompositionTraceFrame lastFrame = (CompositionTraceFrame) CollectionOps.w0(frames);
                Integer num = lastFrame != null ? lastFrame.a : null;
                List fetched = fetcher.a(num);
                // When lastFrame supplies a non-null num and fetched is non-empty, fetched is
                // rebuilt as one new CompositionTraceFrame(null, num) followed by rest, so its
                // first frame is replaced; the branch returns z0 of frames and fetched.
                if (num != null && !fetched.isEmpty()) {
                    CompositionTraceFrame firstFetched = (CompositionTraceFrame) CollectionOps.l0(fetched);
                    List rest = CollectionOps.k0(fetched, 1);
                    // getClass throws NullPointerException if the first fetched frame is null.
                    firstFetched.getClass();
                    fetched = CollectionOps.z0(ListFactory.H(new CompositionTraceFrame(null, num)), rest);
                }
                return CollectionOps.z0(frames, fetched);
            case 18:
                // Same conditional removal as tag 10, on the verifier's resolvedCertificates map
                // keyed by CacheKey.
                ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) ((CertificateVerifier) this.first).resolvedCertificates;
                LambdaObjectRef contextHolder2 = (LambdaObjectRef) this.third;
                Object cacheValue = contextHolder2.f;
                if (cacheValue != null) {
                    concurrentHashMap2.remove((CacheKey) this.second, (CacheValue) cacheValue);
                    return UnitAlias.a;
                }
                Equality.g0("request");
                throw null;
            case 19:
                String text = (String) this.first;
                CallbackConsumer callbackConsumer3 = (CallbackConsumer) this.second;
                ((MutableStateAlias) this.third).setValue(text);
                callbackConsumer3.accept(text);
                return UnitAlias.a;
            case 20:
                ((FilterListLoader) this.first).a((ArticleRequest) this.second, (FilterListStore) this.third);
                return UnitAlias.a;
            case 21:
                LambdaObjectRef contextHolder3 = (LambdaObjectRef) this.first;
                FilterListLoader filterListLoader = (FilterListLoader) this.second;
                FilterListStore filterListStore = (FilterListStore) this.third;
                filterListLoader.getClass();
                Iterable filterItems = filterListStore.g();
                ArrayList arrayList = new ArrayList(CollectionUtils2.c0(filterItems, 10));
                Iterator it = filterItems.iterator();
                while (it.hasNext()) {
                    // Collects each FilterItem's a in iteration order; the list passes through M0
                    // to e, whose result lands in the holder's f.
                    arrayList.add(((FilterItem) it.next()).a);
                }
                contextHolder3.f = filterListLoader.e(filterListStore, CollectionOps.M0(arrayList));
                return UnitAlias.a;
            case 22:
                ArticleItem article = (ArticleItem) this.first;
                CallbackConsumer callbackConsumer4 = (CallbackConsumer) this.second;
                ((MutableStateAlias) this.third).setValue(Boolean.FALSE);
                callbackConsumer4.accept(article);
                return UnitAlias.a;
            case 23:
                ((FilterListLoader) this.first).d((FilterItem) this.second, (FilterListStore) this.third);
                return UnitAlias.a;
            case 24:
                WebView webView = (WebView) this.first;
                SystemSettingsStore systemSettingsStore2 = (SystemSettingsStore) this.second;
                Context context3 = (Context) this.third;
                webView.clearHistory();
                List history = systemSettingsStore2.e();
                // An empty history sets j(-1); otherwise index d() is clamped to 0..size-1, e.g.
                // d() = 5 with three entries picks index 2 and d() = -1 picks 0.
                if (history.isEmpty()) {
                    systemSettingsStore2.j(-1);
                } else {
                    HistoryEntry historyEntry = (HistoryEntry) CollectionOps.n0(ComposeUtils2.coerceInInt(systemSettingsStore2.d(), 0, history.size() - 1), history);
                    // A found entry becomes the only history item followed by j(0); a null lookup
                    // calls a() instead.
                    if (historyEntry != null) {
                        systemSettingsStore2.k(ListFactory.H(historyEntry));
                        systemSettingsStore2.j(0);
                    } else {
                        systemSettingsStore2.a();
                    }
                }
                String string2 = context3.getString(2131624541);
                string2.getClass();
                // The message is handed to StringFormat.q with a main-looper handler only after
                // the history has been updated.
                StringFormat.q(context3, string2, new Handler(context3.getMainLooper()));
                return UnitAlias.a;
            case 25:
                // The transformer comes from third and the consumer from second, as laid out by
                // the tag-25 constructor.
                Equality.b0((CoroutineScopeAlias) this.first, null, new MultiStepCoroutine((Transformer4) this.third, (CallbackConsumer) this.second, null, (byte) 3), 3);
                return UnitAlias.a;
            case 26:
                // ReportHelper.b takes the operands as second, third, first, not in field order.
                ReportHelper.b((CallbackConsumer) this.second, (String) this.third, (String) this.first);
                return UnitAlias.a;
            default:
                Context context4 = (Context) this.first;
                PermissionRequester permissionRequester2 = (PermissionRequester) this.second;
                MutableStateAlias mutableState4 = (MutableStateAlias) this.third;
                // The request happens only on API level 37 or higher, when
                // ActivityManagerCache.b's value and the state are both false and fd.m for the
                // permission is non-zero.
                if (Build.VERSION.SDK_INT >= 37 && !((Boolean) ActivityManagerCache.b.getValue()).booleanValue() && !((Boolean) mutableState4.getValue()).booleanValue() && fd.m(context4, "android.permission.ACCESS_LOCAL_NETWORK") != 0) {
                    // The state is set true before asking, so a repeat invoke finds it true and
                    // does not request again.
                    mutableState4.setValue(Boolean.TRUE);
                    permissionRequester2.D("android.permission.ACCESS_LOCAL_NETWORK");
                }
                return UnitAlias.a;
        }
    }
}
