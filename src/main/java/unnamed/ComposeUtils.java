/*
 * Static bridges from Java call sites to the Kotlin helpers. Most methods pass their arguments
 * straight on to ComposeUtilsKt, Results, SemanticsTreeNodes and similar classes, adding at most a
 * cast. A few hold logic of their own. Owner lookup throws as soon as a node has no owner. addNode
 * and popNode together drive a stack walk over child layout nodes. The alert dialog composes its
 * non-null slots in a fixed order. The MQTT state label folds the reconnect state into the plain
 * one. The web view loader wraps media in a small HTML page and loads any other type as a plain
 * URL.
 */
package unnamed;

/**
 * Static helpers the flattened code reaches under this name (ComposeUtils.kt's functions are
 * ComposeUtilsKt). Result part: rethrowing a failed result.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * throwOnFailure and throwIfFailed both end in the same Results.throwOnFailure call, so a
     * change in behaviour belongs there and affects both names.
     */
    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        Results.throwOnFailure(result);
    }

    /**
     * The context answers directly, giving PackageManager's granted or denied code for the
     * permission.
     */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** The owner of the Compose host that the node's layout node is attached to. */
    public static OwnerView requireOwner(ModifierNode node) {
        ComposeView view = node.requireLayoutNode().owner;
        // A null owner means the layout node is not attached to a host. Throwing here instead of
        // returning null lets every caller use the result without a null check.
        if (view == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return OwnerView.of(view);
    }

    /** The owner of the Compose host that a layout node is attached to. */
    public static OwnerView requireOwner(LayoutNodeRef node) {
        // The cast assumes every LayoutNodeRef passed in is a LayoutNode2. Any other
        // implementation throws ClassCastException before the owner is even read.
        ComposeView view = ((LayoutNode2) node).owner;
        if (view == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return OwnerView.of(view);
    }

    /**
     * Gives the same result as requireOwner(node) and throws the same exception, typed as Object
     * for callers that take it untyped.
     */
    public static Object requireOwnerView(ModifierNode node) {
        return requireOwner(node);
    }

    /** Pushes the head nodes of the node's child layout nodes, last child first popped. */
    public static void addNode(MutableNodeVector stack, ModifierNode node) {
        // A node without a layout node pushes nothing, so the caller's stack is left as it was.
        LayoutNode2 layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        // Children are pushed in list order and popNode takes from the end. Children A, B and C
        // therefore yield their heads in the order C, B, A. A child whose chain head is null is
        // skipped, so the stack only ever holds non-null nodes.
        java.util.List<?> children = layoutNode.children();
        for (int i = 0; i < children.size(); i++) {
            ModifierNode head = ((LayoutNode2) children.get(i)).nodeChain.head;
            if (head != null) {
                stack.add(head);
            }
        }
    }

    public static ModifierNode popNode(MutableNodeVector stack) {
        // A null or empty stack yields null instead of throwing, so a loop can keep popping until
        // it gets null.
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
        // context must be a Composer. Any modifier that is not a ModifierBase, null included,
        // falls back to the root modifier.
        Composer composer = (Composer) context;
        ModifierBase base = modifier instanceof ModifierBase ? (ModifierBase) modifier : ModifierRoot.INSTANCE;
        // Everything is composed inside one container group with a fixed key. Slots are invoked in
        // icon, title, text, dismiss, confirm order and null ones are skipped, so a dialog with
        // only a title and a confirm button composes exactly two children.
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
        // Unlike the screen bridges around it, this takes changed first and the composer second,
        // matching LockTaskHomeSetting's own order.
        ComposeUtilsKt.LockTaskHomeSetting(changed, composer);
    }

    /** The label string of a schedule mode (ComposeUtils.kt's table). */
    public static int modeLabelRes(Object mode) {
        // The cast to Enum makes any mode that is not an enum fail here with ClassCastException.
        return ComposeUtilsKt.modeLabelRes((Enum<?>) mode);
    }

    /** The label string of a toolbar item type (ComposeUtils.kt's table). */
    public static int iconResForType(Object type) {
        return ComposeUtilsKt.iconResForType((Enum<?>) type);
    }

    /** The label string of an MQTT client state; the reconnect states read as their plain state. */
    public static int stateLabelRes(ConnectionState state) {
        // A switch on an enum throws NullPointerException for a null state. CONNECTING_RECONNECT
        // shares CONNECTING's label, and every state not listed falls to the default label.
        switch (state) {
            case CONNECTED:
                return 2131624272;
            case CONNECTING:
            case CONNECTING_RECONNECT:
                return 2131624274;
            default:
                return 2131624273;
        }
    }

    public static void updateCompositeKeyHash(int hash, UiComposer composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /** The settings store for context, remembered in the current slot. */
    public static FetchRepository createPreferences(android.content.Context context, UiComposer composer) {
        // A new store is built on every call and written into the current remembered slot. The
        // slot is not read first, so any value already there is replaced.
        FetchRepository prefs = new FetchRepository(context);
        composer.updateRememberedValue(prefs);
        return prefs;
    }

    /** A list's modifier inside a column: it takes the height the other children leave. */
    public static Modifier listModifier(ComposeModifier modifier) {
        return LayoutHelpers.contentModifier(modifier);
    }

    /** windowInsetsPadding under the name NavigationHelper gives it. */
    public static ComposeModifier insetsPadding(ModifierBase modifier, Object insets) {
        return InsetsModifiers.windowInsetsPadding(modifier, insets);
    }

    /**
     * Shows a local media URI in the web view: an image, video or audio type in a page of its
     * own element, anything else loaded as it is. data, when given, names the media (its title).
     */
    public static void loadIntoWebView(android.content.Context context, android.webkit.WebView webView, String uri, Object unused,
            String data, String mimeType, WebViewCallback callback) {
        // A null mime type becomes empty. Empty matches none of the media prefixes, so it falls
        // through to loadUrl. Lower-casing with Locale.ROOT lets "Image/PNG" match the image
        // branch on every device locale.
        String type = mimeType == null ? "" : mimeType.toLowerCase(java.util.Locale.ROOT);
        // The URI is HTML-escaped before it goes into the src attribute, so quotes and ampersands
        // in it stay inside that attribute.
        String source = android.text.TextUtils.htmlEncode(uri);
        String element;
        if (type.startsWith("image/")) {
            element = "<img style=\"max-width:100%;max-height:100vh\" src=\"" + source + "\">";
        } else if (type.startsWith("video/")) {
            element = "<video style=\"max-width:100%;max-height:100vh\" controls autoplay src=\"" + source + "\"></video>";
        } else if (type.startsWith("audio/")) {
            element = "<audio controls autoplay src=\"" + source + "\"></audio>";
        } else {
            // Types other than image, video and audio skip the HTML page and load the unescaped
            // URI itself.
            webView.loadUrl(uri);
            return;
        }
        // The title is escaped the same way as the URI. A null data leaves the head without a
        // title element.
        String title = data == null ? "" : "<title>" + android.text.TextUtils.htmlEncode(data) + "</title>";
        String page = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">" + title
                + "</head><body style=\"margin:0;display:flex;align-items:center;justify-content:center\">" + element
                + "</body></html>";
        // The built page is handed to the web view as UTF-8 HTML data, with no base URL and no
        // history URL.
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }
}
