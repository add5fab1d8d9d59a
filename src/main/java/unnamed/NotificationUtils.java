/*
 * Collects static entry points that screens call: small value and state helpers, composable
 * wrappers and filter-list operations. Most methods forward to another class, sometimes after
 * resolving default-argument bits or copying an input set into the closure they hand on. The
 * filter-list methods all end in FilterListOperations, which receives the shared screen state
 * cells unchanged. show and searchChildren carry their own logic.
 */
package unnamed;

/** Composable helpers many screens call under this name. */
public final class NotificationUtils {
    /** True when value is within a hundredth of zero. */
    public static boolean isApproxZero(float value) {
        // The bound is strict: 0.005F and -0.009F give true, while 0.01F and -0.01F give false.
        return Math.abs(value) < 0.01F;
    }

    private NotificationUtils() {
    }

    /** lazy(mode) { Json { configure() } }: a Json with the default's settings changed by configure, made on first read. */
    public static LazyValue lazyOf(LazyMode mode, CallbackConsumer configure) {
        // The configure::invoke reference defers the call, so lazyOf itself creates no Json and
        // configure runs only when the value is built.
        return UiKit.lazyOf(mode, () -> JsonParser.create(JsonParser.DEFAULT, configure::invoke));
    }

    /** A dialog (visible, onDismiss) that ComposableContentWrapper's last kind restarts (see FlagHelper.dialog). */
    public static void notificationSetting(boolean visible, Action onDismiss, Composer composer, int changed) {
        FlagHelper.dialog(visible, onDismiss, composer, changed, -1609011589, (byte) 17, (byte) 17);
    }

    /** Spacer: an empty node that takes the modifier's size. */
    public static void spacer(UiComposer composer, Object modifier) {
        SpacingComposables.spacer(composer, modifier);
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** OpcodeBiFunction 3: a settings screen's restart the project has no screen for. */
    public static void Screen(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 3");
    }

    /** OpcodeBiFunction 19: a settings screen's restart the project has no screen for. */
    public static void Section(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 19");
    }

    /** ActionDispatcher 15: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 15");
    }

    /** Shows message as the notifier's notice (see NoticeSupport.showNotice); onAction may be null. */
    public static void showNotice(Notifier notifier, android.content.Context context, CoroutineScope scope, String message, Action onAction) {
        // Passes onAction as given; a null onAction gives a notice with no action label.
        NoticeSupport.showNotice(notifier, context, scope, message, onAction);
    }

    /** showNotice under the name the filter-list update calls it by. */
    public static void showMessage(Notifier notifier, android.content.Context context, CoroutineScope scope, String message, Action onAction) {
        showNotice(notifier, context, scope, message, onAction);
    }

    /**
     * A full-width row of a label and its value (a count in the filter-list details). Bit 2 of
     * defaults leaves emphasized at false; emphasis is styling, left to the renderer.
     */
    public static void valueRow(String label, String value, boolean emphasized, Composer composer, int changed, int defaults) {
        // The replace group opened here is closed by the endGroup below. The two calls must stay
        // paired or the groups go out of step.
        composer.startReplaceGroup(-1914285571);
        // The container's lambda composes label and then value into the same row.
        SettingRowLayout.container(composer, -1914285572, androidx.compose.foundation.layout.b.e(ModifierRoot.INSTANCE, 1.0f), () -> {
            SettingRowLayout.text(label, composer);
            SettingRowLayout.text(value, composer);
        });
        composer.endGroup(false);
    }

    /** Kotlin's isNotBlank: the text holds a character other than whitespace. */
    public static boolean isNotEmpty(String value) {
        // Examples: null, an empty string and a string of only spaces give false; " a" gives true
        // at its second character.
        if (value == null) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Writes a Boolean flag into a state holder. */
    public static void setFlag(StateHolder state, boolean value) {
        // Boolean.valueOf boxes to the shared TRUE or FALSE instance.
        state.setValue(Boolean.valueOf(value));
    }

    /** Writes flag into the screen's boolean state. */
    public static void setFlag(MutableState state, boolean flag) {
        // Autoboxing gives the same shared Boolean as the StateHolder overload.
        state.setValue(flag);
    }

    /** A filter list as the list screens name it in titles, messages and the name field. */
    public static String nameOf(FilterItem item) {
        // Reads the field directly, so a null item throws NullPointerException.
        return item.name;
    }

    /** nameOf under the name the toggle confirmation uses. */
    public static String describeFilter(FilterItem item) {
        return nameOf(item);
    }

    /**
     * A menu item (DropdownMenuItem): text, onClick, and whether it can be chosen. defaults has
     * Compose's bits for DropdownMenuItem (4 modifier, 8 leading icon, 16 trailing icon, 32 enabled,
     * 64 colors, 128 content padding, 256 interaction source); a set bit takes that default.
     */
    public static void showSection(ComposableLambda text, Action onClick, ComposeModifier modifier, ComposableLambda leadingIcon,
            boolean enabled, MenuItemColors colors, PaddingValuesAlias contentPadding, UiComposer composer, int changed, int defaults) {
        // A set enabled bit, 32, forces true whatever enabled holds. Example: defaults 100 (bits
        // 4, 32 and 64) gives isEnabled true and itemDefaults 4 | 32 = 36. Bits 16 and 256 have no
        // counterpart and are dropped.
        boolean isEnabled = (defaults & 32) != 0 || enabled;
        // MenuItems.item's own bits: 4 modifier, 8 leading icon, 32 colors, 64 content padding.
        int itemDefaults = (defaults & 4) | (defaults & 8) | ((defaults & 64) != 0 ? 32 : 0) | ((defaults & 128) != 0 ? 64 : 0);
        // The composer is cast to Composer and changed passes through unchanged, so only defaults
        // is remapped.
        MenuItems.item(text, onClick, modifier, leadingIcon, isEnabled, colors, contentPadding, (Composer) composer, changed, itemDefaults);
    }

    /** Spacer under its short name. */
    public static void N(ComposerBase composer, Object modifier) {
        // Casts to UiComposer before delegating; any other ComposerBase type throws
        // ClassCastException.
        spacer((UiComposer) composer, modifier);
    }

    /** The rule counts of a filter list's text (see RuleCounts.parse). */
    public static RuleCounts parseRules(String text, boolean trusted) {
        return RuleCounts.parse(text, trusted);
    }

    /** Writes value to the state (see setFlag). */
    public static void setBooleanState(MutableState state, boolean value) {
        // The static type picks setFlag's MutableState overload.
        setFlag(state, value);
    }

    /**
     * Runs a filter-list operation (see FilterListOperations.run) with Kotlin's default arguments:
     * a set bit i of defaults leaves parameter i (from 11, enabled, to 16, onFinish) at its
     * default: true for enabled (a list added by URL is enabled, so its rules are compiled), null
     * for the rest.
     */
    public static void showDialog(CoroutineScope scope, StateCell busyState, StateCell listIds, StateCell busy, UpdateJob updateJob,
            ContentBlockingController controller, FilterListStore store, StateCell lists, StateCell selection,
            Notifier notifier, android.content.Context context, boolean enabled, String successMessage, String busyMessage,
            Action onSuccess, CallbackConsumer onFailure, Action onFinish, Action operation, int defaults) {
        // Bit 11 forces enabled to true, while bits 12 to 16 null their parameter instead.
        // Example: defaults 20480 (bits 12 and 14) keeps enabled and busyMessage and nulls
        // successMessage and onSuccess. It also keeps onFailure and onFinish. operation always
        // passes through.
        FilterListOperations.run(scope, busyState, listIds, busy, updateJob, controller, store, lists, selection, notifier, context,
                (defaults & (1 << 11)) != 0 || enabled,
                (defaults & (1 << 12)) == 0 ? successMessage : null,
                (defaults & (1 << 13)) == 0 ? busyMessage : null,
                (defaults & (1 << 14)) == 0 ? onSuccess : null,
                (defaults & (1 << 15)) == 0 ? onFailure : null,
                (defaults & (1 << 16)) == 0 ? onFinish : null,
                operation);
    }

    /** showDialog under the name the list screen's menu calls it by. */
    public static void updateBlocking(CoroutineScope scope, StateCell busyState, StateCell listIds, StateCell busy, UpdateJob updateJob,
            ContentBlockingController controller, FilterListStore store, StateCell lists, StateCell selection,
            Notifier notifier, android.content.Context context, boolean enabled, String successMessage, String busyMessage,
            Action onSuccess, CallbackConsumer onFailure, Action onFinish, Action operation, int defaults) {
        // A plain rename: defaults reaches showDialog untouched, so its bits are resolved only
        // once.
        showDialog(scope, busyState, listIds, busy, updateJob, controller, store, lists, selection, notifier, context, enabled,
                successMessage, busyMessage, onSuccess, onFailure, onFinish, operation, defaults);
    }

    /** Refreshes every enabled filter list that has an address (see FilterListOperations.refreshAll). */
    public static void loadFilterList(android.content.Context context, Notifier notifier, CoroutineScope scope, FilterListLoader loader,
            FilterListStore store, StateCell busyState, StateCell listIds, StateCell busy, UpdateJob updateJob,
            ContentBlockingController controller, StateCell lists, StateCell selection) {
        FilterListOperations.refreshAll(context, notifier, scope, loader, store, busyState, listIds, busy, updateJob, controller,
                lists, selection);
    }

    /** The menu's refresh of all lists: loadFilterList under the name the menu task calls it by. */
    public static void addFilterList(android.content.Context context, Notifier notifier, CoroutineScope scope, FilterListLoader loader,
            FilterListStore store, StateCell busyState, StateCell listIds, StateCell busy, UpdateJob updateJob,
            ContentBlockingController controller, StateCell lists, StateCell selection) {
        loadFilterList(context, notifier, scope, loader, store, busyState, listIds, busy, updateJob, controller, lists, selection);
    }

    /** Adds the chosen catalogue presets (ArticleRequests) that are not stored yet, as one operation. */
    public static void applyPresets(android.content.Context context, Notifier notifier, CoroutineScope scope, FilterListLoader loader,
            FilterListStore store, StateCell busyState, StateCell listIds, StateCell busy, UpdateJob updateJob,
            ContentBlockingController controller, StateCell lists, StateCell selection, java.util.List presets) {
        // LinkedHashSet keeps the chosen order and drops duplicate presets. Copying before the
        // closure means later edits to presets do not change what the operation adds.
        java.util.Set selected = new java.util.LinkedHashSet(presets);
        Action add = new Action() {
            @Override
            public Object invoke() {
                // The load happens when the operation is invoked, not when applyPresets builds it.
                return loader.addSelected(store, selected);
            }
        };
        // Runs with enabled true and every optional message and callback null, so no defaults bits
        // need resolving.
        FilterListOperations.run(scope, busyState, listIds, busy, updateJob, controller, store, lists, selection, notifier, context,
                true, null, null, null, null, null, add);
    }

    /** Downloads again the selected lists (by id) that have an address, as one operation. */
    public static void handleSelectedFilters(ContentBlockingController controller, CoroutineScope scope, FilterListStore store,
            StateCell busyState, StateCell listIds, StateCell busy, StateCell lists, StateCell selection, UpdateJob updateJob,
            Notifier notifier, FilterListLoader loader, android.content.Context context, java.util.Set ids) {
        // A HashSet copy merges duplicate ids and drops their order, and later changes to ids do
        // not reach the refresh.
        java.util.Set selectedIds = new java.util.HashSet(ids);
        Action refresh = new Action() {
            @Override
            public Object invoke() {
                return loader.refreshAll(store, selectedIds);
            }
        };
        // Same fixed arguments as applyPresets; only the operation differs.
        FilterListOperations.run(scope, busyState, listIds, busy, updateJob, controller, store, lists, selection, notifier, context,
                true, null, null, null, null, null, refresh);
    }

    /**
     * Starts action on the selected lists through onRefresh (REFRESH is the only action); with no
     * list selected it only says so.
     */
    public static void refreshFilterLists(Notifier notifier, android.content.Context context, CoroutineScope scope,
            FilterListSelection selection, FilterListAction action, Action onRefresh) {
        // A null selection or an empty id set shows the message and returns before action is
        // checked, so onRefresh never runs then.
        if (selection == null || selection.ids.isEmpty()) {
            showMessage(notifier, context, scope, "No filter list selected.", null);
            return;
        }
        // Any other action, including null, falls through and does nothing.
        if (action == FilterListAction.REFRESH) {
            onRefresh.invoke();
        }
    }

    /**
     * A list with two text actions (ComposeWrapper restarts it; nothing else in the tree calls it
     * or gives its layout, so this is the plainest reading of its parameters): content first, then
     * each item of list through itemContent (item, composer, changed), clickable while enabled to
     * hand the item to onSelect, then the two texts as buttons running their actions while enabled.
     */
    public static void show(java.util.List list, boolean enabled, String firstText, String secondText, Action firstAction,
            Action secondAction, AnchorAnimatable itemContent, Function2 content, CallbackConsumer onSelect, Composer composer,
            int changed) {
        // Opens the restart group, with a fixed key, that endRestartGroup closes below.
        composer.startRestartGroup(-1134263470);
        // When shouldExecute returns false, the else branch skips the group's content instead of
        // composing it.
        if (composer.shouldExecute(changed & 1, true)) {
            // content is optional; a null content composes nothing above the list.
            if (content != null) {
                Composer.invokeFunction2(content, composer, 0);
            }
            // Rows appear in list order, and an empty list composes only the header and the
            // buttons.
            for (Object item : list) {
                ModifierBase row = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, enabled, null,
                        (kotlin.jvm.functions.Function0<Object>) () -> onSelect.invoke(item), 0);
                // Each row is keyed by its item's hashCode. itemContent receives the item, the
                // composer and 0 for changed.
                SettingRowLayout.container(composer, item.hashCode(), row, () -> itemContent.invoke(item, composer, 0));
            }
            // Both buttons share enabled with the rows. Each composes its text through the
            // composer handed to the lambda and ignores the lambda's second argument.
            ButtonUi.button(firstAction, null, enabled, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                SettingRowLayout.text(firstText, (Composer) c);
                return Unit.INSTANCE;
            }, composer, -1134263471);
            ButtonUi.button(secondAction, null, enabled, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                SettingRowLayout.text(secondText, (Composer) c);
                return Unit.INSTANCE;
            }, composer, -1134263472);
        } else {
            // Skipping keeps what the group composed last time, so the previous output stays.
            composer.skipToGroupEnd();
        }
        // A null scope means no restart block is stored.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block holds every argument except the composer, which each run supplies afresh.
            scope.block = new ComposeWrapper(list, enabled, firstText, secondText, firstAction, secondAction, itemContent, content,
                    onSelect, changed);
        }
    }

    /**
     * One-dimensional focus search among node's child targets: Next (1) offers onFound each child
     * after focusedItem, Previous (2) each child before it, nearest first, and then node itself
     * unless it is the root. True once onFound takes one.
     */
    public static boolean searchChildren(FocusNode node, FocusNode focusedItem, int direction, SwitchedLambda onFound) {
        // children is read fresh on each call; at is -1 when focusedItem is not among them.
        java.util.List<FocusTarget> children = FocusSearchHelper.focusChildren(node);
        int at = children.indexOf(focusedItem);
        // Next: with children A, B, C, D and C focused, only D is offered. An unknown focusedItem
        // offers all four, starting at A. Next never offers node itself.
        if (direction == 1) {
            for (int i = at + 1; i < children.size(); i++) {
                if (Boolean.TRUE.equals(onFound.invoke(children.get(i)))) {
                    return true;
                }
            }
            return false;
        }
        // Any direction other than 1 or 2 offers nothing and returns false.
        if (direction != 2) {
            return false;
        }
        // Previous starts just before focusedItem, or at the last child when focusedItem is not
        // found. Example: with C focused it offers B and then A.
        for (int i = (at < 0 ? children.size() : at) - 1; i >= 0; i--) {
            if (Boolean.TRUE.equals(onFound.invoke(children.get(i)))) {
                return true;
            }
        }
        // The root check runs first and && short-circuits, so the root target is never offered.
        // Only a Boolean TRUE from onFound counts as taken.
        return ComposeUtils.requireOwner((ModifierNode) node).focusOwner.rootTarget != node && Boolean.TRUE.equals(onFound.invoke(node));
    }

    /** SimpleLayout(modifier, content): one layout node holding what content composes (placing it is the renderer's). */
    public static void render(ComposeModifier modifier, ComposableLambda content, Composer composer, int changed) {
        // Passes a fixed key, modifier and content to GroupNode.emit.
        GroupNode.emit(composer, -2105228848, modifier, content);
    }
}
