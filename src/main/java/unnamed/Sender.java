/*
 * Keeps a weak reference to the latest MainActivity and a set of static composable lambdas for
 * dialog and button content. It also gathers small static entry points that forward to other
 * helpers: an MQTT reload after a policy change or an import, text and toolbar composables under
 * other names, and measurement of inline children. The MQTT paths read MqttManager.config to tell
 * whether a client was ever set up, and rebuild one by calling initialize and then connect.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * Holds the kiosk activity that started last, for helpers that need an activity.
 */
public final class Sender {
    /**
     * Volatile so that a reference written by attach on one thread is seen by readers on another.
     * Weak so that this holder does not keep a finished activity alive. It starts empty, so get()
     * returns null until attach runs.
     */
    public static volatile WeakReference<MainActivity> activity = new WeakReference<>(null);
    /** The label of a dialog's confirm text button. */
    public static final StockContent content = new StockContent(StockContent.CONFIRM_LABEL);

    /** The copy button's icon of a copyable value row. */
    public static final ComposableLambda copyIcon = new ComposableLambda(-1842561250, new StockContent(StockContent.COPY), false);
    /** The push section's buttons: the first opens the info dialog, the second registers. */
    public static final ComposableLambda firstButtonLabel = new ComposableLambda(-1480311092, new StockContent(StockContent.INFO_LABEL), false);
    public static final ComposableLambda secondButtonLabel = new ComposableLambda(-1480311091, new StockContent(StockContent.REGISTER_LABEL), false);
    /** The push section's dialogs: info, and the confirmation to unregister. */
    public static final ComposableLambda firstDialogIcon = new ComposableLambda(1902460115, new StockContent(StockContent.INFO), false);
    public static final ComposableLambda secondDialogIcon = new ComposableLambda(1902460116, new StockContent(StockContent.DELETE), false);
    public static final ComposableLambda secondDialogTitle = new ComposableLambda(1902460117, new StockContent(StockContent.UNREGISTER_TITLE), false);

    private Sender() {
    }

    public static void attach(MainActivity mainActivity) {
        // Each call replaces the reference, so an earlier activity can no longer be reached
        // through this holder.
        activity = new WeakReference<>(mainActivity);
    }

    // Managed configuration changed: where it changed an mqtt.* value, MQTT reconnects with the
    // new settings after the receiver has reported the change on the current connection; otherwise
    // the connection stays as it is.
    public static void refreshPolicies(Context context) {
        MqttConfig current = MqttManager.config;
        // A reload happens only when the running config's managed values differ from the ones read
        // fresh from the context; with no running config there is nothing to compare.
        if (current != null && !current.managed.equals(MqttConfig.managed(context))) {
            // The reload is posted to the main looper instead of running inline, so it happens on
            // the main thread after this method has returned.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> reloadMqtt(context));
        }
    }

    // Settings were imported: MQTT picks up the imported connection settings.
    public static void notifyImported(Context context) {
        reloadMqtt(context);
    }

    // Rebuilds the MQTT client from the current settings (the old one is closed) and connects it
    // when MQTT is enabled. Nothing happens while MQTT was never set up in this process.
    private static void reloadMqtt(Context context) {
        if (MqttManager.config == null) {
            return;
        }
        // initialize runs before connect, so connect works on the rebuilt client.
        MqttManager.INSTANCE.initialize(context, true);
        MqttManager.INSTANCE.connect(context, null, null);
    }

    /** BasicText(String) as material's Text calls it (see BasicText). */
    public static void basicText(String text, ModifierBase modifier, Object style, int minLines, boolean softWrap, int maxLines,
            int overflow, ComposeContext composer, int changed, int defaults) {
        // The changed and defaults flags are not passed on. The ComposeContext is cast to
        // Composer, so a context of any other type throws ClassCastException here.
        BasicText.text(text, modifier, style, minLines, softWrap, maxLines, overflow, (Composer) composer);
    }

    /** BasicText(AnnotatedString) as material's clickable Text calls it (see BasicText). */
    public static void basicAnnotatedText(AnnotatedText text, ModifierBase modifier, Object style, Object onTextLayout, int overflow,
            boolean softWrap, int minLines, int maxLines, java.util.Map inlineContent, ComposeContext composer, int changed,
            int defaults) {
        // onTextLayout, inlineContent, changed and defaults stop here; only the text, modifier,
        // style, line limits, wrapping and overflow reach BasicText.
        BasicText.text(text, modifier, style, minLines, softWrap, maxLines, overflow, (Composer) composer);
    }

    // The shared empty stack trace of LightweightCancellationException kind 0.
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * Measures a text's inline children (links and placeholders) when shouldMeasure says so: each
     * pair holds the measured child and the action giving its offset (null: placed at 0). Null
     * when there is nothing to measure. Text ranges are the renderer's, so children get no
     * constraints of their own.
     */
    public static java.util.ArrayList<PairAlias> measureAll(java.util.List<?> measurables, Action shouldMeasure) {
        // Returns null in three cases: an empty list, a null action, or an action whose result is
        // anything but Boolean.TRUE, a null result included.
        if (measurables.isEmpty() || shouldMeasure == null || !Boolean.TRUE.equals(shouldMeasure.invoke())) {
            return null;
        }
        // Sized to the input, because exactly one pair is added per measurable, in list order.
        java.util.ArrayList<PairAlias> result = new java.util.ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            // Each element must be an IntrinsicMeasureScope or the cast throws; the offset half of
            // every pair built here is null.
            result.add(new PairAlias(((IntrinsicMeasureScope) measurable).measure(0L), null));
        }
        return result;
    }

    /** A toolbar button under the name the lock items use (see ActionBarKt.ActionIconButton). */
    public static void ToolbarIcon(ToolbarAction action, boolean enabled, Action onClick, int iconRes, Composer composer, int changed,
            int defaults) {
        ActionBarKt.ActionIconButton(action, enabled, onClick, iconRes, composer, changed, defaults);
    }

    /**
     * ComposableLambda2 kind 6: the restart of a one-argument composable the project does not
     * have; nothing makes a kind 6 block (no composable registers it as its restart block), so it
     * is never run.
     */
    public static void S(Object data, ComposerBase composer, int changed) {
        throw new IllegalStateException("No composable restarts with ComposableLambda2 kind 6");
    }

    /** A toolbar button under the name the scroll items use (see ToolbarIcon). */
    public static void iconButton(ToolbarAction action, boolean enabled, Action onClick, int iconRes, Composer composer, int changed,
            int defaults) {
        // Calls ToolbarIcon, so both names reach ActionIconButton with identical arguments.
        ToolbarIcon(action, enabled, onClick, iconRes, composer, changed, defaults);
    }

    /** The clear button of a settings field (ButtonParts.trailingButton), as its restart block calls it. */
    public static void runValueAnimation(Action onClick, boolean visible, float iconSize, float iconSpacing, Composer composer,
            int changed) {
        ButtonParts.trailingButton(onClick, visible, iconSize, iconSpacing, composer, changed);
    }

    /** Writes value into state (closing the menu after a page scroll, for one). */
    public static void setState(MutableStateAlias state, boolean value) {
        state.setValue(value);
    }
}
