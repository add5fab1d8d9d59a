/*
 * Packs one of many deferred UI and data operations into a single Action. A constructor stores a
 * kind byte plus up to four untyped slots, and run() switches on the kind, casts the slots back to
 * the types that case expects, and performs the operation. Each slot means something different per
 * kind, so the constructor used and the kind passed must agree with the casts in run(), or run()
 * fails with a ClassCastException. Most kinds return Unit.INSTANCE: kind 2 returns a sorted list,
 * kind 4 a set, and kinds 11 and 12 have paths that return null after reporting a rejection.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DeferredAction implements Action {
    /**
     * Selects the branch in run(); any value outside 0 to 14, negative ones included, falls to the
     * default branch.
     */
    public final byte kind;
    /**
     * The four slots below carry per-kind arguments, and which type each holds depends entirely on
     * kind.
     */
    public final Object boof;
    public final Object cat;
    public final Object dog;
    public final Object extra;

    /**
     * Maps obj to cat, context to boof, and the two states to dog and extra.
     */
    public DeferredAction(Object obj, Context context, MutableState mutableState, MutableState mutableState2, byte b) {
        this.kind = b;
        this.cat = obj;
        this.boof = context;
        this.dog = mutableState;
        this.extra = mutableState2;
    }

    /**
     * General form: the last object goes to boof, so callers pass arguments in cat, dog, extra,
     * boof order.
     */
    public DeferredAction(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.cat = obj;
        this.dog = obj2;
        this.extra = obj3;
        this.boof = obj4;
    }

    /**
     * Fixed to kind 1, which opens the selected item's location in the requested mode and then
     * sets the state in extra to null.
     */
    public DeferredAction(Context context, SelectedFileItem selectedFileItem, OpenRequest openRequest, MutableState mutableState) {
        this.kind = (byte) 1;
        this.boof = context;
        this.cat = selectedFileItem;
        this.dog = openRequest;
        this.extra = mutableState;
    }

    /** The kind-1 action for a state held under its MutableValue name (the same object at run time). */
    public DeferredAction(Context context, SelectedFileItem selectedFileItem, OpenRequest openRequest, MutableValue state) {
        this(context, selectedFileItem, openRequest, (MutableState) state);
    }

    /**
     * Fixed to kind 10: the scope goes to dog, the state holding the check action to cat, the busy
     * flag to extra, and the state handed to the coroutine to boof.
     */
    public DeferredAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = (byte) 10;
        this.dog = coroutineScope;
        this.cat = mutableState;
        this.extra = mutableState2;
        this.boof = mutableState3;
    }

    @Override // unnamed.Action
    public final Object run() {
        Unit unit;
        int i;
        switch (this.kind) {
            case 0:
                PageState pageState = (PageState) this.cat;
                CoroutineScope coroutineScope = (CoroutineScope) this.dog;
                Transformer4 transformer4 = (Transformer4) this.extra;
                Context context = (Context) this.boof;
                // The text is read when run() executes and passed into the coroutine as a value.
                String str = pageState.entry.text;
                Equality.launch(coroutineScope, null, new ClipboardCopyCoroutine2(transformer4, context, str, null), 3);
                return Unit.INSTANCE;
            case 1:
                Context context2 = (Context) this.boof;
                SelectedFileItem selectedFileItem = (SelectedFileItem) this.cat;
                OpenRequest openRequest = (OpenRequest) this.dog;
                ActivityLauncher.open(context2, selectedFileItem.location, openRequest.mode, 8);
                ((MutableState) this.extra).setValue(null);
                return Unit.INSTANCE;
            case 2:
                Iterable iterable = (List) this.cat;
                Function2 function2 = (Function2) this.dog;
                ArrayList arrayList = new ArrayList();
                // Keeps the items the predicate accepts against the current query text; the query
                // is read from state again for every item.
                for (Object obj : iterable) {
                    if (((Boolean) function2.invoke((FileItem) obj, ((PageState) ((MutableState) this.extra).getValue()).entry.text)).booleanValue()) {
                        arrayList.add(obj);
                    }
                }
                // The boolean state chooses between comparator kinds 7 and 8 for sorting the
                // filtered list.
                return ((Boolean) ((MutableState) this.boof).getValue()).booleanValue() ? CollectionOps.sortedWith(arrayList, new FileItemComparator((byte) 7)) : CollectionOps.sortedWith(arrayList, new FileItemComparator((byte) 8));
            case 3:
                Context context3 = (Context) this.boof;
                MutableState mutableState = (MutableState) this.dog;
                MutableState mutableState2 = (MutableState) this.extra;
                SettingsDialogs.show(context3, mutableState, mutableState2, ((SystemSettingsStore) this.cat).current());
                return Unit.INSTANCE;
            case 4: {
                String[] strArr = new String[1];
                String instance = strArr[0] = (String) this.cat;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.dog;
                // Rows for this instance are deleted and its store entry removed before the query,
                // so the returned set holds only the instances that remain.
                sQLiteDatabase.delete("registrations", "instance = ?", strArr);
                ((InstanceStore) this.extra).forInstance(instance).remove();
                // Grouping by the instance column yields each remaining instance once; for
                // example, rows a, a, b give {a, b}.
                Cursor query = sQLiteDatabase.query("registrations", new String[]{"instance"}, null, null, "instance", null, null);
                Set set;
                try {
                    int columnIndex = query.getColumnIndex("instance");
                    // A negative index means the cursor lacks the column, and the empty set is
                    // returned instead.
                    if (columnIndex >= 0) {
                        set = StreamUtils.toSet(new ParseIterator(StreamUtils.generate(new CursorRowFunction(query, (byte) 4)), new PortMatcher(columnIndex, (byte) 0), (byte) 1));
                    } else {
                        set = EmptyValues.SET;
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        ListScaffold.closeFinally(query, th);
                    }
                }
                query.close();
                return set;
            }
            case 5:
                DevicePolicyManager devicePolicyManager = (DevicePolicyManager) this.cat;
                AdminRequest adminRequest = (AdminRequest) this.dog;
                Action action = (Action) this.extra;
                Context context4 = (Context) this.boof;
                // The follow-up action runs only if applying the policy did not throw. Any
                // exception instead shows a toast built from its message, posted through a handler
                // on the main looper.
                try {
                    PolicyCompat.apply(devicePolicyManager, ManagementStateStore.adminComponent(), adminRequest.flags);
                    action.run();
                } catch (Exception e) {
                    String string = context4.getString(2131624751, e.getMessage());
                    StyleMerger.showToast(context4, string, new Handler(context4.getMainLooper()));
                }
                return Unit.INSTANCE;
            case 6:
                Action action2 = (Action) this.cat;
                Context context5 = (Context) this.boof;
                MutableState mutableState3 = (MutableState) this.dog;
                MutableState mutableState4 = (MutableState) this.extra;
                // Both states are reset before the action runs, and the management state is
                // refreshed from the context afterwards.
                mutableState3.setValue(Boolean.FALSE);
                mutableState4.setValue(null);
                action2.run();
                ManagementStateStore.INSTANCE.refresh(context5);
                return Unit.INSTANCE;
            case 7:
                Float f = (Float) this.cat;
                AnimationEntry animationEntry = (AnimationEntry) this.dog;
                Float target = (Float) this.extra;
                TweenConfig tweenConfig = (TweenConfig) this.boof;
                // Restarts the animation only when the start or target value changed, so a repeat
                // call with the same pair leaves the current animation untouched.
                if (!f.equals(animationEntry.fromValue) || !target.equals(animationEntry.toValue)) {
                    animationEntry.fromValue = f;
                    animationEntry.toValue = target;
                    animationEntry.animation = new ValueAnimation(tweenConfig, CharUtils.converter, f, target, null);
                    animationEntry.owner.running.setValue(Boolean.TRUE);
                    animationEntry.completed = false;
                    animationEntry.pending = true;
                }
                return Unit.INSTANCE;
            case 8:
                Object obj2 = this.cat;
                MutableState mutableState5 = (MutableState) this.dog;
                MutableState mutableState6 = (MutableState) this.extra;
                ((Action) obj2).run();
                mutableState5.setValue(Boolean.FALSE);
                mutableState6.setValue(null);
                ((MutableState) this.boof).setValue(null);
                return Unit.INSTANCE;
            case 9:
                MutableState mutableState7 = (MutableState) this.cat;
                Integer first = (Integer) this.dog;
                Integer second = (Integer) this.extra;
                MutableState mutableState8 = (MutableState) this.boof;
                // Clears the text and sets the flag to the negation of whether an empty string is
                // valid for the two bounds.
                mutableState7.setValue("");
                mutableState8.setValue(!Bits.isValidInput(first, second, ""));
                return Unit.INSTANCE;
            case 10:
                Object obj3 = this.dog;
                // Calls the check action held in state; its result must be a Boolean.
                if (((Boolean) ((Action) ((MutableState) this.cat).getValue()).run()).booleanValue()) {
                    MutableState mutableState9 = (MutableState) this.extra;
                    // The busy flag in extra stops a second coroutine launching while it is true;
                    // it is set before launch and handed to the coroutine.
                    if (!((Boolean) mutableState9.getValue()).booleanValue()) {
                        mutableState9.setValue(Boolean.TRUE);
                        Equality.launch((CoroutineScope) obj3, null, new StateCoroutine((MutableState) this.boof, mutableState9, null, (byte) 1), 3);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 11:
                FilterListLoader filterListLoader = (FilterListLoader) this.cat;
                FilterListStore filterListStore = (FilterListStore) this.boof;
                // A URL that fails to parse, or one the store already holds, is reported through
                // Logger3.fail and the method falls through to return null. Only a new, valid URL
                // starts a fetch.
                ParsedUrl parsedUrl = PainterResolver.parseHttpUrl((String) this.dog);
                if (parsedUrl == null) {
                    Logger3.fail("Enter a valid HTTP or HTTPS filter-list URL");
                } else {
                    String str3 = parsedUrl.url;
                    if (filterListStore.containsUrl(str3)) {
                        Logger3.fail("A URL list with this address already exists");
                    } else {
                        // The parsed URL, not the raw input, is both checked for duplicates and
                        // fetched.
                        filterListLoader.fetchStream(str3, new UrlListCreator(filterListStore, (String) this.extra, str3, (byte) 2));
                        return Unit.INSTANCE;
                    }
                }
                return null;
            case 12:
                ObjectRef resultHolder = (ObjectRef) this.cat;
                FilterListLoader filterListLoader2 = (FilterListLoader) this.dog;
                FilterListStore filterListStore2 = (FilterListStore) this.extra;
                List list = (List) this.boof;
                // duplicates in the requested presets are rejected
                if (CollectionOps.toList(CollectionOps.toMutableSet(list)).size() != list.size()) {
                    Logger3.fail("Only default presets may be added by this action");
                    unit = null;
                } else {
                    // Any request outside the default catalog aborts the whole batch before
                    // anything is added.
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (!PresetCatalog.DEFAULTS.contains((ArticleRequest) it.next())) {
                                Logger3.fail("Only default presets may be added by this action");
                                return null;
                            }
                        }
                    }
                    List<ArticleRequest> list2 = (List) this.boof;
                    ArrayList arrayList2 = new ArrayList();
                    for (ArticleRequest articleRequest : list2) {
                        String str4 = articleRequest.sourceUrl;
                        // The store is locked only while its entries are scanned for this source
                        // URL; i serves as a found flag and becomes 1 on a match.
                        synchronized (filterListStore2) {
                            i = 0;
                            List list3 = filterListStore2.getAll();
                            if (!list3.isEmpty()) {
                                Iterator it2 = list3.iterator();
                                while (it2.hasNext()) {
                                    if (Equality.areEqual(((FilterItem) it2.next()).sourceUrl, str4)) {
                                        i = 1;
                                        break;
                                    }
                                }
                            }
                        }
                        // Presets whose source URL is already stored are skipped and do not count
                        // toward the total.
                        if (i == 0) {
                            arrayList2.add(articleRequest);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList();
                    int size = arrayList2.size();
                    int i2 = 0;
                    // Each addition is tried on its own, so a failure is recorded and the loop
                    // continues. A null exception message becomes "Download failed".
                    for (int i3 = 0; i3 < size; i3++) {
                        ArticleRequest articleRequest2 = (ArticleRequest) arrayList2.get(i3);
                        try {
                            filterListLoader2.addPreset(articleRequest2, filterListStore2);
                            i2++;
                        } catch (Exception e2) {
                            String message = e2.getMessage();
                            if (message == null) {
                                message = "Download failed";
                            }
                            arrayList3.add(new FailedPreset(articleRequest2.title, message));
                        }
                    }
                    // For example, 3 requests with 1 already stored and 1 failing give 1 added out
                    // of 2 attempted, with one failure entry. The holder is written only on this
                    // path.
                    resultHolder.element = new PresetAddResult(i2, arrayList2.size(), arrayList3);
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 13:
                MutableState mutableState10 = (MutableState) this.extra;
                MutableState mutableState11 = (MutableState) this.boof;
                // The chosen value is stored and the flag cleared before the callback runs.
                mutableState10.setValue(this.cat);
                mutableState11.setValue(Boolean.FALSE);
                ((Action) this.dog).run();
                return Unit.INSTANCE;
            case 14:
                ((ObjectRef) this.cat).element = ((FilterListLoader) this.dog).addSelected((FilterListStore) this.extra, (Set) this.boof);
                return Unit.INSTANCE;
            // Default kind: reports false to the callback, clears the web view's find matches, and
            // zeroes both integer states.
            default:
                ((CallbackConsumer) this.cat).invoke(Boolean.FALSE);
                ((WebView) this.dog).clearMatches();
                ((IntState) this.extra).setIntValue(0);
                ((IntState) this.boof).setIntValue(0);
                return Unit.INSTANCE;
        }
    }
}
