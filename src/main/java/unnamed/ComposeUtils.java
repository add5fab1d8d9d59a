package unnamed;

/**
 * Static helpers the flattened code reaches under this name (ComposeUtils.kt's functions are
 * ComposeUtilsKt). Result part: rethrowing a failed result.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        Results.throwOnFailure(result);
    }

    public static int checkSelfPermission(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** The owner of the Compose host that the node's layout node is attached to. */
    public static OwnerView requireOwner(ModifierNode node) {
        ComposeView view = node.requireLayoutNode().owner;
        if (view == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return OwnerView.of(view);
    }

    public static Object requireOwnerView(ModifierNode node) {
        return requireOwner(node);
    }

    /** Pushes the head nodes of the node's child layout nodes, last child first popped. */
    public static void addNode(MutableNodeVector stack, ModifierNode node) {
        LayoutNode2 layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        java.util.List<?> children = layoutNode.children();
        for (int i = 0; i < children.size(); i++) {
            ModifierNode head = ((LayoutNode2) children.get(i)).nodeChain.head;
            if (head != null) {
                stack.add(head);
            }
        }
    }

    public static ModifierNode popNode(MutableNodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /**
     * Material's AlertDialog. The dialog's window is the renderer's: here it is one node in the
     * tree whose children are the icon, title, text, dismiss and confirm
     * slots in that order. The buttons call onDismissRequest or their own actions.
     */
    public static void alertDialog(Action onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object icon, Object title, Object text, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, ComposeContext context, int changed, int changed1, int defaults) {
        Composer composer = (Composer) context;
        oe2 base = modifier instanceof oe2 ? (oe2) modifier : ModifierRoot.INSTANCE;
        SettingRowLayout.container(composer, 1826400473, base, () -> {
            for (Object slot : new Object[]{icon, title, text, dismissButton, confirmButton}) {
                if (slot != null) {
                    Composer.invokeFunction2(slot, composer, 0);
                }
            }
        });
    }

    /** The semantics-tree node of a layout node that publishes semantics (see SemanticsTreeNodes). */
    public static LayoutNode findDelegateNode(LayoutNode2 layoutNode, boolean mergingEnabled) {
        return SemanticsTreeNodes.findDelegateNode(layoutNode, mergingEnabled);
    }

    // The screens and the settings row of ComposeUtils.kt under the names the restart tables call.

    /** OpcodeBiFunction 7: the UnifiedPush settings section. */
    public static void SettingsSection(NavController navController, Composer composer, int changed) {
        ComposeUtilsKt.SettingsSection(navController, composer, changed);
    }

    /** OpcodeBiFunction 23: the UnifiedPush log ("settings/unifiedpush/debug"). */
    public static void LogListScreen(NavController navController, Composer composer, int changed) {
        ComposeUtilsKt.LogListScreen(navController, composer, changed);
    }

    /** ActionDispatcher 22: the lock-task home row (its restart block is kind 22). */
    public static void preview(int changed, ComposeSession composer) {
        ComposeUtilsKt.LockTaskHomeSetting(changed, composer);
    }

    /** The label string of a schedule mode (ComposeUtils.kt's table). */
    public static int modeLabelRes(Enum<?> mode) {
        return ComposeUtilsKt.modeLabelRes(mode);
    }

    /** The label string of a toolbar item type (ComposeUtils.kt's table). */
    public static int iconResForType(Enum<?> type) {
        return ComposeUtilsKt.iconResForType(type);
    }

    public static void updateCompositeKeyHash(int hash, UiComposer composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /** The settings store for context, remembered in the current slot. */
    public static FetchRepository createPreferences(android.content.Context context, UiComposer composer) {
        FetchRepository prefs = new FetchRepository(context);
        composer.updateRememberedValue(prefs);
        return prefs;
    }

    /** A list's modifier inside a column: it takes the height the other children leave. */
    public static Modifier listModifier(ComposeModifier modifier) {
        return LayoutHelpers.contentModifier(modifier);
    }

    /** windowInsetsPadding under the name NavigationHelper gives it. */
    public static ComposeModifier insetsPadding(oe2 modifier, Object insets) {
        return InsetsModifiers.windowInsetsPadding(modifier, insets);
    }
}
