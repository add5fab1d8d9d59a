/*
 * Composes the content-blocking settings page in one pass. A Parts holder and the list, menu,
 * details and form states are remembered first. Then it draws, in order, the busy text, the
 * notice, the menu, one row per filter list, the details dialog, the edit form and the add form.
 * Every action that changes lists is rebuilt on each pass from the same store, loader, update job,
 * controller and notifier in Parts, and from the same busy, ids, lists and selection states, so
 * all of them share one busy flag and one notifier. Each optional part opens a replace group keyed
 * by its branch and always closes it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The filter-list screen (route "settings/web-content/content-blocking") under the setting's
 * switch: owns the store, loader, update job and the screen's states, and builds its
 * pieces with them: the add button (ContentLambda6, by the source type the source menu
 * ScreenContentLambda3 11 sets: URL and name to ConfirmDialogHandler, a file or text, or a
 * catalogue preset, each as a list operation), each list's row menu (ComposeContentLambda2 kind 1: edit through
 * LoadPresetLambda 0 and FilterListEditTask, refresh through ScreenStateTask 4, delete through
 * LoadPresetLambda 1), the switch of a list (ScreenStateTask 1) and the menu (ContentLambda2).
 * Operations take the five list states in FilterListOperations.run's order: busy message, ids,
 * busy flag, lists, selection.
 */
public final class ContentBlockingScreen {
    /**
     * Only the static Content and its helpers are used; nothing in this class makes an instance.
     */
    private ContentBlockingScreen() {
    }

    /** What the screen keeps for its lifetime. */
    static final class Parts {
        final FilterListStore store;
        final FilterListLoader loader = new FilterListLoader();
        final UpdateJob updateJob = new UpdateJob();
        final ContentBlockingController controller;
        final Notifier notifier = new Notifier();
        /**
         * The list whose size and counts were last loaded. Content compares the shown list with it
         * by reference, so the loaders run once per opened list rather than on every
         * recomposition. Content resets it to null when the dialog is closed.
         */
        FilterItem detailsFor;

        /**
         * Runs only when Content finds no remembered value; both the store and the controller are
         * built from the composition's Context.
         */
        Parts(Context context) {
            store = new FilterListStore(context);
            controller = ContentBlockingController.factory.get(context);
        }
    }

    public static void Content(UiComposer uiComposer) {
        Composer composer = (Composer) uiComposer;
        // Opens the screen's outer group, which the last line of Content closes, so every path
        // through the method must reach that endGroup.
        composer.startReplaceGroup(-1541390301);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Object stored = composer.rememberedValue();
        // On the first pass the slot holds Empty.DEFAULT, so Parts is built and stored; later
        // passes get the same Parts back, which keeps the store, loader, job and notifier across
        // recompositions.
        if (stored == Empty.DEFAULT) {
            stored = new Parts(context);
            composer.updateRememberedValue(stored);
        }
        Parts parts = (Parts) stored;
        // The scope that the list operations are handed; every task built below receives this same
        // one.
        CompositionCoroutineScope scope = ResultCache.rememberCoroutineScope((ComposeContext) (Object) composer);
        // The states that every list operation takes (FilterListOperations.run's order).
        MutableState busyMessage = SettingRows.rememberValue(composer, null);
        MutableState ids = SettingRows.rememberValue(composer, new LinkedHashSet<String>());
        MutableState busy = SettingRows.rememberValue(composer, Boolean.FALSE);
        // Seeded from the store's saved lists; the rows, the menu's selection and the summaries
        // all read this state.
        MutableState lists = SettingRows.rememberValue(composer, parts.store.readLists());
        // Starts at DialogState.NONE; in this method only the switch task receives it.
        MutableState dialog = SettingRows.rememberValue(composer, DialogState.NONE);
        // The menu: shown, selection mode, the selected lists.
        MutableState menuShown = SettingRows.rememberFlag(composer);
        MutableState selecting = SettingRows.rememberFlag(composer);
        MutableState selected = SettingRows.rememberValue(composer, new LinkedHashSet<String>());
        MutableState pending = SettingRows.rememberValue(composer, new ArrayList<FilterItem>());
        MutableState details = SettingRows.rememberValue(composer, null);
        // The add form.
        MutableState sourceType = SettingRows.rememberValue(composer, ArticleItem.URL);
        MutableState addName = SettingRows.rememberValue(composer, "");
        MutableState addUrl = SettingRows.rememberValue(composer, "");
        MutableState addText = SettingRows.rememberValue(composer, "");
        MutableState addFile = SettingRows.rememberValue(composer, null);
        MutableState addError = SettingRows.rememberValue(composer, null);
        MutableState addPreset = SettingRows.rememberValue(composer, null);
        // The edit form (LoadPresetLambda 0 fills it).
        MutableState editing = SettingRows.rememberValue(composer, null);
        MutableState editName = SettingRows.rememberValue(composer, "");
        MutableState editUrl = SettingRows.rememberValue(composer, "");
        MutableState editText = SettingRows.rememberValue(composer, null);
        MutableState editError = SettingRows.rememberValue(composer, null);
        MutableState editFile = SettingRows.rememberValue(composer, null);
        MutableState editLoaded = SettingRows.rememberValue(composer, Boolean.FALSE);
        MutableState editMessage = SettingRows.rememberValue(composer, null);

        // While the busy flag is set, its message is shown, or an ellipsis when no message was
        // set.
        if (Boolean.TRUE.equals(busy.getValue())) {
            SettingRowLayout.text(busyMessage.getValue() != null ? (String) busyMessage.getValue() : "…", composer);
        }
        // Only a NoticeData carrying NoticeVisuals shows text; any other notifier value, null
        // included, draws nothing.
        Object notice = parts.notifier.getState().getValue();
        if (notice instanceof NoticeData && ((NoticeData) notice).visuals instanceof NoticeVisuals) {
            SettingRowLayout.text(((NoticeVisuals) ((NoticeData) notice).visuals).message, composer);
        }

        // One snapshot of the lists for this pass; the menu's selection, the rows and the flipped
        // copies are all built from it.
        List items = (List) lists.getValue();
        // The menu (ContentLambda2): over all lists, or over the selected ones in selection mode.
        SettingRows.textButton(composer, -1541390307, UiKit.stringResource(R.string.open_menu, uiComposer),
                SettingRows.action(() -> menuShown.setValue(!Boolean.TRUE.equals(menuShown.getValue()))));
        // The two branches use different group keys, so a shown menu and a hidden one never share
        // slots.
        if (Boolean.TRUE.equals(menuShown.getValue())) {
            composer.startReplaceGroup(-1541390308);
            // The selected lists come out in list order, not selection order: lists [a, b, c] with
            // selection {c, a} give [a, c]. Selected ids that no list has are skipped.
            ArrayList chosen = new ArrayList();
            for (Object item : items) {
                if (((java.util.Set) selected.getValue()).contains(((FilterItem) item).id)) {
                    chosen.add(item);
                }
            }
            new ContentLambda2(false, chosen, scope, parts.updateJob, parts.controller, parts.store, selected, context,
                    parts.loader, selecting, new ArrayList(), menuShown, busyMessage, ids, busy, lists, parts.notifier,
                    pending, pending).invoke(new AnimationScope(selecting.getValue()), composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1541390309);
            composer.endGroup(false);
        }

        for (int i = 0; i < items.size(); i++) {
            FilterItem item = (FilterItem) items.get(i);
            composer.startReplaceGroup(item.id.hashCode());
            // The summary reads the store for every row on every pass (see summary).
            SettingRows.row(composer, -1541390302, NotificationUtils.nameOf(item), summary(parts.store, item), false, null, null);
            // The list's switch saves every list's flag with this one flipped (ScreenStateTask 1).
            List<FilterItem> flipped = new ArrayList<>();
            // Matching is by reference, so only this row's object is copied with enabled flipped
            // and the rest go in as the same objects. On b's row, [a on, b off] is saved as [a on,
            // b on].
            for (Object other : items) {
                FilterItem o = (FilterItem) other;
                flipped.add(o == item ? FilterItem.copy(o, null, !o.enabled, null, null, false, 2 | 8 | 32 | 64) : o);
            }
            // The label names what a click will do: an enabled list offers Disable.
            SettingRows.textButton(composer, -1541390303, item.enabled ? "Disable" : "Enable",
                    new ScreenStateTask(flipped, dialog, parts.store, scope, busyMessage, ids, busy, parts.updateJob,
                            parts.controller, lists, selected, parts.notifier, context));
            // Fills the edit states with this list; the edit form further down appears once
            // editing is set.
            Action edit = new LoadPresetLambda(item, scope, editing, editName, editUrl, editError, editFile, editText,
                    editLoaded, editMessage, context, parts.store);
            Action refresh = new ScreenStateTask(item, context, parts.loader, parts.store, scope, busyMessage, ids, busy,
                    parts.updateJob, parts.controller, lists, selected, parts.notifier);
            Action showDetails = new StateAssignAction(item, details, (byte) 0);
            // The row menu's second edit slot gets the same action as the first, so both open the
            // one edit form.
            Action editFileText = edit;
            Action delete = new LoadPresetLambda(context, parts.store, item, scope, busyMessage, ids, busy, parts.updateJob,
                    parts.controller, lists, selected, parts.notifier);
            // Its flag is the busy flag: the menu's items are enabled while it is false.
            new ComposeContentLambda2(item, Boolean.TRUE.equals(busy.getValue()), edit, refresh, showDetails, editFileText, delete,
                    menuShown).invoke(null, composer, 0);
            composer.endGroup(false);
        }

        // The details dialog (ContentScreen) of the list StateAssignAction put in details: its counts
        // (FilterListLoader2 kind 1) and file size (kind 0), or why they can't be read.
        FilterItem shown = (FilterItem) details.getValue();
        // These four are remembered whether or not a list is shown, so they keep the same place in
        // the slot order on every pass.
        MutableState detailsInfo = SettingRows.rememberValue(composer, null);
        MutableState detailsError = SettingRows.rememberValue(composer, null);
        MutableState detailsSize = SettingRows.rememberValue(composer, null);
        MutableState detailsScroll = SettingRows.rememberValue(composer, new SizedCollection(0));
        if (shown != null) {
            composer.startReplaceGroup(-1541390310);
            // By reference: the loads run only when a different list object is shown. Reopening a
            // list after the lists were replaced reloads it, but a plain recomposition does not.
            if (shown != parts.detailsFor) {
                parts.detailsFor = shown;
                // Cleared first, so a failed load leaves no values from the previous list beside
                // the error.
                detailsInfo.setValue(null);
                detailsSize.setValue(null);
                detailsError.setValue(null);
                try {
                    // Both loaders are called directly on the composing thread. If the size load
                    // throws, the counts are not attempted, and a null exception message shows as
                    // "null".
                    detailsSize.setValue(new FilterListLoader2(parts.store, shown, null, (byte) 0).invokeSuspend(Unit.INSTANCE));
                    detailsInfo.setValue(new FilterListLoader2(parts.store, shown, null, (byte) 1).invokeSuspend(Unit.INSTANCE));
                } catch (Exception e) {
                    detailsError.setValue(String.valueOf(e.getMessage()));
                }
            }
            // Closing the dialog runs a StateAssignAction that writes null into details, so the
            // next pass takes the else branch.
            new ContentScreen(shown, (SizedCollection) detailsScroll.getValue(), detailsInfo, detailsError, detailsSize, context,
                    NumberFormat.getIntegerInstance(), new StateAssignAction(null, details, (byte) 0), (byte) 0)
                    .invoke(composer, 0);
            composer.endGroup(false);
        } else {
            // Forgetting the last list makes reopening the same list reload its size and counts.
            parts.detailsFor = null;
            composer.startReplaceGroup(-1541390312);
            composer.endGroup(false);
        }

        // The edit form of the list LoadPresetLambda 0 put in editing.
        FilterItem edited = (FilterItem) editing.getValue();
        if (edited != null) {
            composer.startReplaceGroup(-1541390304);
            TextFieldUi.TextField((String) editName.getValue(), SettingRows.consumer(editName::setValue), null, true, false,
                    "List name", false, (ComposeContext) (Object) composer);
            // Only lists with a source URL get the address field; lists without one show the name
            // field alone.
            if (edited.sourceUrl != null) {
                TextFieldUi.TextField((String) editUrl.getValue(), SettingRows.consumer(editUrl::setValue), null, true, false,
                        "List URL", false, (ComposeContext) (Object) composer);
            }
            // Built on each pass from the fields' current values, so Done saves what the form
            // holds at that moment; editText may still be null.
            Action save = new FilterListEditTask(edited, null, context, (String) editText.getValue(), parts.store,
                    (String) editName.getValue(), parts.loader, (String) editUrl.getValue());
            // Writes null into editing, which hides this form on the next pass.
            Action clear = new StateAssignAction(null, editing, (byte) 0);
            // Done runs save through showDialog under the shared busy flag; clear and the list's
            // enabled flag are handed over with it, and the bit mask goes through unchanged.
            SettingRows.textButton(composer, -1541390305, UiKit.stringResource(R.string.done, uiComposer), SettingRows.action(() ->
                    NotificationUtils.showDialog(scope, busyMessage, ids, busy, parts.updateJob, parts.controller, parts.store,
                            lists, selected, parts.notifier, context, edited.enabled, null, null, clear, null, null, save,
                            (1 << 12) | (1 << 13) | (1 << 15) | (1 << 16))));
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1541390306);
            composer.endGroup(false);
        }

        // Adding a list: the source menu (ScreenContentLambda3 11) sets the source type ContentLambda6
        // reads; a URL list takes its address, a file list a picked document, a preset a catalogue entry.
        MutableState sourceMenuShown = SettingRows.rememberFlag(composer);
        MutableState presetMenuShown = SettingRows.rememberFlag(composer);
        // A cancelled pick delivers a null uri and keeps the file chosen before; otherwise the
        // uri's string form is stored.
        RegisteredLauncher picker = CoroutineIntrinsics.rememberLauncher(new ActivityLauncherCompat(0), uri -> {
            addFile.setValue(uri != null ? uri.toString() : addFile.getValue());
            return Unit.INSTANCE;
        }, uiComposer, 0);
        SettingRows.textButton(composer, -1541390313, context.getString(R.string.list_source),
                SettingRows.action(() -> sourceMenuShown.setValue(!Boolean.TRUE.equals(sourceMenuShown.getValue()))));
        // The key follows the flag, and the group is closed at the same point whether or not the
        // menu was drawn.
        composer.startReplaceGroup(Boolean.TRUE.equals(sourceMenuShown.getValue()) ? -1541390314 : -1541390315);
        if (Boolean.TRUE.equals(sourceMenuShown.getValue())) {
            new ScreenContentLambda3(SettingRows.consumer(sourceType::setValue), sourceMenuShown, (byte) 11)
                    .invoke(ColumnContext.INSTANCE, composer, 0);
        }
        composer.endGroup(false);
        TextFieldUi.TextField((String) addName.getValue(), SettingRows.consumer(addName::setValue), null, true, false,
                "Name", false, (ComposeContext) (Object) composer);
        Object source = sourceType.getValue();
        // The key drops by the source type's ordinal, so each type composes its fields in its own
        // group: ordinal 0 gives -1541390316 and ordinal 1 gives -1541390317.
        composer.startReplaceGroup(-1541390316 - ((ArticleItem) source).ordinal());
        if (source == ArticleItem.URL) {
            TextFieldUi.TextField((String) addUrl.getValue(), SettingRows.consumer(addUrl::setValue), null, true, false,
                    "URL", false, (ComposeContext) (Object) composer);
        } else if (source == ArticleItem.FILE) {
            SettingRows.textButton(composer, -1541390319, context.getString(R.string.type_file),
                    SettingRows.action(() -> picker.launch(new String[] {"text/plain"})));
            if (addFile.getValue() != null) {
                SettingRowLayout.text(context.getString(R.string.selected_file, addFile.getValue()), composer);
            }
        } else {
            // The catalogue's presets (ComposeLambdaBlock's menu) put the chosen one in addPreset.
            ArticleRequest chosen = (ArticleRequest) addPreset.getValue();
            SettingRows.textButton(composer, -1541390320, chosen != null ? chosen.title : context.getString(R.string.select),
                    SettingRows.action(() -> presetMenuShown.setValue(!Boolean.TRUE.equals(presetMenuShown.getValue()))));
            if (Boolean.TRUE.equals(presetMenuShown.getValue())) {
                new ComposeLambdaBlock(SettingRows.action(() -> { }), addPreset, presetMenuShown, (byte) 4)
                        .invoke(null, composer, 0);
            }
        }
        composer.endGroup(false);
        // The button's action hands URL and name to ConfirmDialogHandler, name, text and document to
        // addFromFile, the preset to addPresetAction; each runs as a list operation.
        ConfirmDialogHandler add = new ConfirmDialogHandler(context, addUrl, addName, parts.loader, parts.store, scope,
                busyMessage, ids, busy, parts.updateJob, parts.controller, lists, selected, parts.notifier);
        AnchorAnimatable addFromFile = (name, text, uri) -> {
            // Runs when invoked. A picked document is read through the content resolver; otherwise
            // the text is encoded as UTF-8. A uri takes precedence even when text is also set.
            Action importFile = new Action() {
                @Override
                public Object invoke() {
                    try {
                        InputStream in = uri != null ? context.getContentResolver().openInputStream((Uri) uri)
                                : new ByteArrayInputStream(((String) text).getBytes(StandardCharsets.UTF_8));
                        return ArticleSource.importList$default(parts.store, (String) name, in, null, 12);
                    } catch (Exception e) {
                        // rethrow passes the original exception out unchecked, so the operation
                        // sees the failure from openInputStream or importList itself, not a
                        // wrapper.
                        throw rethrow(e);
                    }
                }
            };
            // Hands the import to runAdd, so it shares the busy flag and the added and adding
            // messages with the preset path.
            runAdd(parts, scope, busyMessage, ids, busy, lists, selected, context, importFile);
            return Unit.INSTANCE;
        };
        // Presets go through ActionTask kind 20 under the same runAdd.
        CallbackConsumer addPresetAction = SettingRows.consumer(preset -> runAdd(parts, scope, busyMessage, ids, busy, lists,
                selected, context, new ActionTask(parts.loader, preset, parts.store, (byte) 20)));
        new ContentLambda6(sourceType, addFromFile, addName, addText, addFile, add, addUrl, addPresetAction, false, false, false,
                addPreset, addError).invoke(composer, 0);
        // Closes the outer group opened at the start of Content.
        composer.endGroup(false);
    }

    /** Adds a list as ConfirmDialogHandler does: one list operation with its added and adding messages. */
    private static void runAdd(Parts parts, CompositionCoroutineScope scope, MutableState busyMessage, MutableState ids, MutableState busy,
            MutableState lists, MutableState selected, Context context, Action operation) {
        // Passes enabled as false, filter_list_added and filter_list_adding as the success and
        // progress texts, and the final mask unchanged.
        NotificationUtils.showDialog(scope, busyMessage, ids, busy, parts.updateJob, parts.controller, parts.store, lists,
                selected, parts.notifier, context, false, context.getString(R.string.filter_list_added),
                context.getString(R.string.filter_list_adding), null, null, null, operation, 34816);
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler lets a checked exception
     * leave a method that declares none. The erased cast does nothing at run time. The return type
     * only lets callers write throw rethrow(e), so the branch is seen to end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The row's summary: the list's rule count (FilterListLoader2 kind 1), or why it can't be read. */
    private static String summary(FilterListStore store, FilterItem item) {
        try {
            // A list with no stored content (openList gives null) gets an empty summary and runs
            // no loader.
            if (store.openList(item.id) == null) {
                return "";
            }
            FilterListInfo counts = (FilterListInfo) new FilterListLoader2(store, item, null, (byte) 1).invokeSuspend(Unit.INSTANCE);
            // The network, cosmetic and scriptlet counts are summed: 1200, 300 and 5 give "1505
            // rules", and ", off" is appended for a disabled list.
            int rules = counts.networkRules + counts.cosmeticRules + counts.scriptletRules;
            return rules + " rules" + (item.enabled ? "" : ", off");
        } catch (Exception e) {
            return String.valueOf(e.getMessage());
        }
    }
}
