/*
 * Holds a kind byte and, as statics, a set of helpers that never read it. They cover
 * suppressed-exception handling, the MQTT not-connected error, and wrappers that forward screen
 * and setting rows to ErrorHandler. The rest are a solid outline drawer and two scroll helpers
 * that forward to TextSettings. The forwarding methods add nothing beyond casts between the
 * callers' parameter types and the types ErrorHandler and TextSettings take.
 */
package unnamed;

/**
 * The kind of a serial form (kotlinx.serialization's SerialKind: enum, class, list, map,
 * primitive...), told apart by its kind byte.
 */
public class HandleFailure extends SerialKindBase {
    public final byte kind;

    public HandleFailure(byte kind) {
        this.kind = kind;
    }

    /** Kotlin's Throwable.addSuppressed: attaches exception to cause unless they are the same. */
    public static void addSuppressed(Throwable cause, Throwable exception) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
        // itself, so the identity check skips that case.
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }

    /** The error of an MQTT action on a client without a connection. */
    public static ErrorResult closedError() {
        // A new ErrorResult is made on each call.
        return new ErrorResult("MQTT client is not connected.");
    }

    // The screens and settings rows of ErrorHandler.kt under the names the restart tables call.

    /** OpcodeBiFunction 12: the MQTT log ("settings/mqtt/debug"). */
    public static void logListScreen(NavController navController, Composer composer, int changed) {
        // The arguments pass straight through to ErrorHandler.
        ErrorHandler.logListScreen(navController, composer, changed);
    }

    /** OpcodeBiFunction 27: the local files screen ("settings/web-content/files"). */
    public static void fileListScreen(NavController navController, Composer composer, int changed) {
        ErrorHandler.fileListScreen(navController, composer, changed);
    }

    /** ActionDispatcher 9: the immersive-mode row (its restart block is kind 9). */
    public static void preview(int changed, ComposeSession composer) {
        // composer is cast to UiComposer, so any other ComposeSession fails with a
        // ClassCastException.
        ErrorHandler.immersiveModeSetting(changed, (UiComposer) composer);
    }

    /** ActionDispatcher 26: the lock-task system-info row (its restart block is kind 26). */
    public static void secondaryPreview(int changed, ComposeSession composer) {
        ErrorHandler.lockTaskSystemInfoSetting(changed, (UiComposer) composer);
    }

    /**
     * ErrorHandler.textFieldSetting under the name the UnifiedPush instance row calls it by; the
     * arguments go through in the same places (trailing action, validator, error text, onSave,
     * onSubmit, password, display, keyboard, tag, the dialog field's supporting content).
     */
    public static void render(String title, String summary, String label, String value, boolean multiline, Object modifier,
            String key, boolean restricted, CallbackConsumer trailingAction, Object validator, Object errorText,
            CallbackConsumer onSave, Object onSubmit, boolean password, CallbackConsumer display, Object keyboard,
            Object tag, Object content, be composer, int changed, int changed1, int defaults) {
        // Each untyped parameter is cast to the type ErrorHandler expects, and a value of any
        // other type fails with a ClassCastException before the call is made.
        ErrorHandler.textFieldSetting(title, summary, label, value, multiline, (ModifierBase) modifier, key, restricted, trailingAction,
                (kotlin.jvm.functions.Function1<?, ?>) validator, (String) errorText, onSave, (Function2<?, ?, ?>) onSubmit, password,
                display, (KeyboardConfig) keyboard, (String) tag, (ComposableContent) content, (UiComposer) composer, changed, changed1,
                defaults);
    }

    /**
     * Runs a completion action with the throwing collector (kotlinx's invokeSafely, as
     * ErrorHandler.resumeWithException): a new failure from the action keeps the cause as suppressed.
     */
    public static void handle(FailureResult collector, CatchAction action, Throwable cause) {
        try {
            action.handle(collector, cause);
        } catch (Throwable throwable) {
            // A null cause, or the cause itself thrown back, is rethrown as is. Otherwise the
            // cause is attached to the new failure, which then propagates.
            if (cause != null && cause != throwable) {
                addSuppressed(throwable, cause);
            }
            throw throwable;
        }
    }

    /** Adds exception to cause's suppressed failures (Kotlin's addSuppressed). */
    public static void suppress(Throwable cause, Throwable exception) {
        // Uses the same identity check as addSuppressed.
        addSuppressed(cause, exception);
    }

    /**
     * DrawScope.drawOutline with a solid colour: fills the outline's bounds on the scope's canvas
     * (the canvas is the stand-in renderer's).
     */
    public static void drawOutline(DrawingScope scope, IntentExtras outline, long color) {
        GeometryRect bounds = outline.create();
        PathImpl path = new PathImpl();
        // Only the bounds rectangle goes into the path, so any outline is drawn as its bounding
        // rectangle.
        path.internalPath.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, android.graphics.Path.Direction.CW);
        PaintHolder paint = new PaintHolder();
        // A fresh paint is made on each call and given only the colour.
        paint.setColor(color);
        scope.getDrawContext().getCanvas().drawPath(path, paint);
    }

    /** rememberScrollState() (see TextSettings.rememberScroll). */
    public static MutableState rememberScrollState(ComposeContext composer) {
        return TextSettings.rememberScroll(composer);
    }

    /** Modifier.verticalScroll(state) (see TextSettings.verticalScroll). */
    public static ComposeModifier verticalScroll(ModifierBase modifier, Object scrollState) {
        // The result is cast to ComposeModifier, so TextSettings.verticalScroll must return one.
        return (ComposeModifier) TextSettings.verticalScroll(modifier, scrollState);
    }
}
