/*
 * Composes the kiosk menu dialog's body. It works out the lock state once, then starts a column
 * node: the node is created on first composition and reused after that, and it gets its measure
 * rule, composition locals and modifier. Next it calls the composable stored in items for each
 * toolbar action that applies, and closes the node so those items become its children. Each
 * action's item sits in its own group, keyed by ordinal.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Map;

/**
 * The kiosk menu dialog's content: a column with the toolbar items in ToolbarAction order. LOCK
 * shows while the kiosk is not in lock-task mode and UNLOCK while it is (or while the shared
 * flag says it is locked).
 */
public final class MenuDialogContent implements Function2 {
    private final Context context;
    private final MutableStateBox menuOpen;
    private final ConfigSource config;
    private final SystemSettingsStore store;
    private final MutableStateBox buttonVisible;
    private final MutableStateBox menuFlag;
    private final BoolState sharedFlag;
    private final Map items;

    public MenuDialogContent(Context context, MutableStateBox menuOpen, ConfigSource config, SystemSettingsStore store,
            MutableStateBox buttonVisible, MutableStateBox menuFlag, BoolState sharedFlag, Map items) {
        this.context = context;
        this.menuOpen = menuOpen;
        this.config = config;
        this.store = store;
        this.buttonVisible = buttonVisible;
        this.menuFlag = menuFlag;
        this.sharedFlag = sharedFlag;
        this.items = items;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The shared flag is checked first; when it is TRUE, inLockTask is not called at all. A
        // null or FALSE flag falls through to the system lock-task state.
        boolean locked = Boolean.TRUE.equals(sharedFlag.getValue()) || inLockTask();
        ColumnRule rule = ColumnUi.columnRule(Arrangements.TOP, LayoutConstants.START, composer, 0);
        UiModifier modifier = ModifierUtils.materialize(composer, androidx.compose.foundation.layout.a.j(ModifierRoot.INSTANCE, 8.0F));
        composer.startNode();
        // Inserting means first composition, so a node is built with CONSTRUCTOR; on recomposition
        // the existing node is reused. This start is closed by endGroup(true) after the items.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The node setters run after the node is started and before any child is emitted.
        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_RULE, rule);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocalMap());
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, modifier);
        for (ToolbarAction action : ToolbarAction.values()) {
            // Example: when locked, LOCK is skipped and UNLOCK shown; when not locked, the
            // reverse. Every other action is always considered.
            if (action == ToolbarAction.LOCK && locked || action == ToolbarAction.UNLOCK && !locked) {
                continue;
            }
            ComposableBlock item = (ComposableBlock) items.get(action);
            // An action with no entry in items is left out, and no error is raised.
            if (item != null) {
                // Distinct keys per action mean an item appearing or disappearing does not shift
                // the state kept by the others.
                composer.startReplaceGroup(0x4d454e55 + action.ordinal());
                item.invoke(composer, 0);
                composer.endGroup(false);
            }
        }
        // Passing true closes the node group started above, not a plain group.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    private boolean inLockTask() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager counts as not locked; any lock-task state other than NONE
        // counts as locked.
        return manager != null && TypedFactory.lockTaskState(manager) != LockTaskState.NONE;
    }
}
