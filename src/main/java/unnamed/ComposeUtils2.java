/*
 * Kotlin standard-library and Compose helpers written out for Java callers. Every lazy variant
 * builds the same LazyValue over its initializer. The coroutine helpers create a frame for a
 * block, wrap a continuation with its dispatcher, or invoke a block directly with its completion.
 * The set helpers copy into a LinkedHashSet, so the input set is never changed. Most other methods
 * pass arguments on to RangeUtilsKt, ResourceUtils, TextFieldBridge or IntentExtras with casts.
 * AlertDialogContent is the exception: it builds its own dirty mask, composes a dialog only when
 * its inputs require it, and registers ContentDrawLambda so it can be recomposed.
 */
package unnamed;

/** Coroutine intrinsics for the Java frames (Kotlin's createCoroutineUnintercepted and friends). */
public final class ComposeUtils2 {
    private ComposeUtils2() {
    }

    /** lazy(mode, initializer): the value is computed once, on first read (LazyValue guards every mode). */
    public static LineIndexState createMutableFlow(LazyMode mode, ZeroArgFunction initializer) {
        return new LazyValue(initializer);
    }

    public static LineIndexState createMutableFlow(SharingMode mode, ZeroArgFunction initializer) {
        return new LazyValue(initializer);
    }

    public static LineIndexState createMutableFlow(ThreadSafetyMode mode, ZeroArgFunction initializer) {
        return new LazyValue(initializer);
    }

    /** lazy(mode, initializer) under its Kotlin name. */
    public static LineIndexState lazy(LazyMode mode, ZeroArgFunction initializer) {
        return new LazyValue(initializer);
    }

    public static LineIndexState lazy(kotlin.LazyThreadSafetyMode mode, ZeroArgFunction initializer) {
        return new LazyValue(initializer);
    }

    /** lazy(NONE) over an Action: computed on first read and kept. */
    public static LazyValue wrapStateless(Action initializer) {
        return new LazyValue(initializer::a);
    }

    // A not yet started coroutine running block with receiver, completing into completion.
    public static Continuation createCoroutine(Object receiver, Continuation completion, Object block) {
        // A block that is a ContinuationBase builds its own frame through create, which takes the
        // completion before the receiver. Any other block must be a BinaryAction and is wrapped in
        // a FunctionFrame holding the receiver and the completion. A block of neither type throws
        // ClassCastException.
        if (block instanceof ContinuationBase) {
            return ((ContinuationBase) block).create(completion, receiver);
        }
        return new FunctionFrame((BinaryAction) block, receiver, completion);
    }

    // The continuation wrapped by its context's dispatcher.
    public static kotlin.coroutines.Continuation<Object> intercepted(kotlin.coroutines.Continuation<Object> continuation) {
        // Continuations that are not a ContinuationBase are returned unchanged, with no dispatcher
        // wrapped around them.
        return continuation instanceof ContinuationBase ? ((ContinuationBase) continuation).intercepted() : continuation;
    }

    // Calls block directly with completion as its continuation (an undispatched start).
    public static Object callWithContinuation(Object block, Object receiver, Continuation completion) {
        // No frame is created and nothing is intercepted. The block runs on the calling thread,
        // and its return value, which may be a suspension marker, is passed back as it is.
        return ((BinaryAction) block).invoke(receiver, completion);
    }

    // RangeUtils.isLowRamDevice over the activity's settings store.
    public static boolean isLowRamDevice(android.app.Activity activity, UserSettingsStore settings) {
        // A settings object that is already a FetchRepository is reused. Any other
        // UserSettingsStore, null included, is replaced by a new FetchRepository over the
        // activity.
        return RangeUtilsKt.isLowRamDevice(activity,
                settings instanceof FetchRepository ? (FetchRepository) settings : new FetchRepository(activity));
    }

    /** The web view screen's immersive mode: the bars hidden as RangeUtils.enableEdgeToEdge does. */
    public static void enableEdgeToEdge(android.app.Activity activity) {
        RangeUtilsKt.enableEdgeToEdge(activity);
    }

    /**
     * Immersive mode on a low-RAM device: the bars hidden through the decor view's own flags
     * (immersive sticky, fullscreen, hidden navigation), without the insets controller.
     */
    public static void applyFallbackMode(android.app.Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        // The new flags are ORed into the current visibility, so flags that are already set stay
        // set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 0x1706);
    }

    // stringResource(id) of the composition's context.
    public static String stringResource(int id, ComposeContext composer) {
        return ResourceUtils.stringResource(id, composer);
    }

    // stringResource(id, formatArgs...) of the composition's context.
    public static String formatStringResource(int id, Object[] formatArgs, ComposeContext composer) {
        return ResourceUtils.formattedStringResource(id, formatArgs, composer);
    }

    /**
     * A second name for formatStringResource; both end in ResourceUtils.formattedStringResource.
     */
    public static String formattedStringResource(int id, Object[] formatArgs, ComposeContext composer) {
        return formatStringResource(id, formatArgs, composer);
    }

    /** A read-only set holding only value (Kotlin's setOf). */
    public static java.util.Set singletonSet(Object value) {
        // Collections.singleton returns an immutable set, so add or remove on the result throws
        // UnsupportedOperationException.
        return java.util.Collections.singleton(value);
    }

    /** A new set of the elements of set and then element (Kotlin's Set.plus), in order. */
    public static java.util.Set addElement(java.util.Set set, Object element) {
        // Copying into a LinkedHashSet keeps the input's iteration order and leaves the input
        // untouched. For example, {a, b} plus c gives {a, b, c}, while {a, b} plus a gives an
        // equal copy {a, b}.
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** A new set of the elements of set without element (Kotlin's Set.minus), in order. */
    public static java.util.Set removeFirstOccurrence(java.util.Set set, Object element) {
        // Removing an element that is absent returns an equal copy. The original set is never
        // modified either way.
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    /** A key code as the long key RangeUtils packs. */
    public static long packIntToLong(int keyCode) {
        return RangeUtils.packIntToLong(keyCode);
    }

    /** value coerced into [minimumValue, maximumValue]; an empty range is an error (Kotlin's coerceIn). */
    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        // An empty range is rejected before any comparison. Worked examples: coerceInInt(15, 0,
        // 10) gives 10, coerceInInt(-3, 0, 10) gives 0, and coerceInInt(5, 7, 7) gives 7.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        return value < minimumValue ? minimumValue : Math.min(value, maximumValue);
    }

    /**
     * A third name for the same formatted lookup; all three end in
     * ResourceUtils.formattedStringResource.
     */
    public static String stringResourceFormat(int id, Object[] formatArgs, ComposeContext composer) {
        return formatStringResource(id, formatArgs, composer);
    }

    // The screens of RangeUtils.kt under the names OpcodeBiFunction's table calls.

    /** OpcodeBiFunction 13: the web-browsing settings ("settings/web-browsing"). */
    public static void SettingsPage(NavController navController, Composer composer, int changed) {
        RangeUtilsKt.BrowsingSettingsScreen(navController, composer, changed);
    }

    /** OpcodeBiFunction 28: the more-actions screen ("settings/more-actions"). */
    public static void SettingsScreen(NavController navController, Composer composer, int changed) {
        RangeUtilsKt.OverviewSettingsScreen(navController, composer, changed);
    }

    /** The indices from from to to - 1 (Kotlin's from until to over an array's length). */
    public static IndexRange intRangeTo(int from, int to) {
        return RangeUtils.until(from, to);
    }

    /**
     * intRangeTo and until both call RangeUtils.until, so until(2, 5) covers 2, 3 and 4, and equal
     * bounds give an empty range.
     */
    public static IndexRange until(int from, int to) {
        return RangeUtils.until(from, to);
    }

    /** stringResource under its short name. */
    public static String W(int id, ComposeContext composer) {
        return stringResource(id, composer);
    }

    /** The text field (RangeUtils.kt's TextFieldImpl) with untyped slots, as the file info card calls it. */
    public static void TextFieldImpl(String value, CallbackConsumer onValueChange, ComposeModifier modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object placeholder, Object trailingIcon,
            Object supportingText, boolean isError, Object visual, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Object colors, ComposeContext composer, int changed, int changed1, int changed2, int defaultMask) {
        // The untyped slots are cast to Handler2, VisualTransform and KeyboardOptions, and the
        // context to Composer. A slot of the wrong type fails here with ClassCastException, while
        // null passes every cast.
        TextFieldBridge.textField(value, onValueChange, modifier, enabled, readOnly, (Handler2) textStyle, label, placeholder,
                trailingIcon, supportingText, isError, (VisualTransform) visual, (KeyboardOptions) keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, shape, colors, (Composer) composer, changed, changed1, changed2,
                defaultMask);
    }

    /** The apps screen (RangeUtils.kt's AppsScreen: visible, onDismiss) under the name the settings rows call it by. */
    public static void AppearanceSection(boolean visible, Action onDismiss, Composer composer, int changed) {
        RangeUtilsKt.AppsScreen(visible, onDismiss, composer, changed);
    }

    /** changedToUpIgnoreConsumed: the pointer was down and is up now. */
    public static boolean isDone(PointerChange change) {
        // The cast assumes every PointerChange passed here is also an EventPayload.
        return IntentExtras.Companion.isHeldAndInactive((EventPayload) change);
    }

    /** PointerInputChange.isOutOfBounds(size, extendedTouchPadding). */
    public static boolean isOutOfBounds(PointerChange change, long touchPadding, long size) {
        // The callee takes size before touchPadding, the reverse of this method's own parameter
        // order.
        return IntentExtras.Companion.isOutOfBounds((EventPayload) change, size, touchPadding);
    }

    /**
     * A dialog over a file item (ContentDrawLambda restarts it; nothing else in the tree calls it
     * or gives its layout, so this is the plainest reading of its parameters): the item's name as
     * its title and one clickable row per child that hands the child to onSelect; onDismiss is its
     * dismiss request. clipped has no reading in the tree; the layout is the renderer's.
     */
    public static void AlertDialogContent(boolean clipped, java.util.List children, FileItem item, Action onDismiss,
            CallbackConsumer onSelect, Composer composer, int changed) {
        // The restart group key must be the same on every composition. Each parameter adds one of
        // two values to dirty: the higher value when the composer reports a change, the lower
        // value otherwise.
        composer.startRestartGroup(-1879467213);
        int dirty = changed | (composer.changedBoolean(clipped) ? 4 : 2) | (composer.changed(children) ? 32 : 16)
                | (composer.changed(item) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192);
        // Worked case: with changed 0 and no parameter changed, dirty is 2|16|128|1024|8192, which
        // is 0x2492. The masked value then equals 0x2492 and the body may be skipped. If item
        // changed, 256 replaces 128 and the comparison fails. If bit 0 of changed is set, the
        // masked value always differs from 0x2492, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            kotlin.jvm.functions.Function2<Object, Object, Object> title = (c, f) -> {
                SettingRowLayout.text(item.title, (Composer) c);
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> rows = (c, f) -> {
                Composer rowComposer = (Composer) c;
                for (Object child : children) {
                    ModifierBase row = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, null,
                            (kotlin.jvm.functions.Function0<Object>) () -> onSelect.invoke(child), 0);
                    // Each row's container key is the child's hashCode, so children with equal
                    // hashes share a key. FileItem children show their title; any other child
                    // shows its String.valueOf form.
                    SettingRowLayout.container(rowComposer, child.hashCode(), row, () ->
                            SettingRowLayout.text(child instanceof FileItem ? ((FileItem) child).title : String.valueOf(child), rowComposer));
                }
                return Unit.INSTANCE;
            };
            // Only the dismiss callback, the title and the rows are filled in. The other slots are
            // null and the colours and masks are all 0.
            Dialogs.alertDialog(onDismiss, null, null, null, null, title, rows, 0L, 0L, 0L, 0L, null, composer, 0, 0, 0);
        } else {
            // When the check allows skipping, the dialog composed last time is kept as it is.
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, ContentDrawLambda captures every argument and the
        // caller's original changed, so a recomposition re-enters with the same inputs. A null
        // scope stores nothing.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentDrawLambda(clipped, children, item, onDismiss, onSelect, changed, (byte) 0);
        }
    }
}
