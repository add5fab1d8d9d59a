/*
 * Gathers static helpers: remembering composable lambdas among the composer's remembered values,
 * array conversion through Kotlin's collection helpers, a bounds check, starting a cancellable
 * coroutine and a plain text field. Its instance methods form a no-op emoji base that subclasses
 * can override. The lambda helpers depend on call order: each rememberComposableLambda must run at
 * the same place in the composition every time, because it reads and writes the next remembered
 * value.
 */
package unnamed;

import android.text.InputFilter;

import java.util.Collection;

/**
 * Two things under one name. Its statics make composable lambdas that keep their identity across
 * recompositions (composableLambda / rememberComposableLambda), plus small collection and range
 * helpers. As a base class it is the no-op emoji helper that EmojiTextViewSupport overrides.
 */
public class ComposableHelper {

    // ---- composable lambdas ---------------------------------------------------------------

    /** The lambda remembered in a group of its own, its block replaced by block. */
    public static ButtonShape composableLambda(int key, Object block, ComposeContext composer) {
        // The replace group, keyed by the rotated key, gives the remembered value a stable
        // position; for example, key 3 becomes group key 6. endGroup(false) closes that same
        // group, so the start and end calls must stay paired.
        composer.startReplaceGroup(Integer.rotateLeft(key, 1));
        ButtonShape lambda = rememberComposableLambda(key, block, composer);
        composer.endGroup(false);
        return lambda;
    }

    /** The lambda remembered in the caller's group, its block replaced by block. */
    public static ButtonShape rememberComposableLambda(int key, Object block, ComposeContext composer) {
        // The stored value is reused only when it is a ButtonShape with the same key; anything
        // else gets a new tracked lambda, which is then stored. On reuse, update swaps in the new
        // block so that earlier callers recompose with the new captured values.
        Object stored = composer.rememberedValue();
        ButtonShape lambda;
        if (stored instanceof ButtonShape && ((ButtonShape) stored).key == key) {
            lambda = (ButtonShape) stored;
            lambda.update(block);
        } else {
            lambda = new ButtonShape(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }

    /**
     * These aliases open no group of their own, so call them only where rememberComposableLambda
     * itself could be called.
     */
    public static ButtonShape rememberLambda(int key, Object block, ComposeContext composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ButtonShape lambda(int key, Object block, ComposeContext composer) {
        return rememberComposableLambda(key, block, composer);
    }

    // ---- small helpers --------------------------------------------------------------------

    public static Object[] toArray(Collection<?> collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] copyToArray(Collection<?> collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** Fails unless offset..offset+count lies within 0..size. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        // (offset | count) < 0 catches either value being negative in one test, because the OR has
        // the sign bit set if either one does. size - offset < count avoids the overflow that
        // offset + count could hit. Example: size 10, offset 8, count 3 gives 2 < 3, so it throws.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    // ---- the emoji helper base ------------------------------------------------------------

    public void onStateChanged(boolean enabled) {
    }

    /**
     * The base emoji hooks do nothing, and applyFilters returns the same array it was given.
     */
    public void setEnabled(boolean enabled) {
    }

    public InputFilter[] applyFilters(InputFilter[] filters) {
        return filters;
    }

    // ---- coroutines ----------------------------------------------------------------------

    /** Starts block(receiver) as a coroutine completing into completion, through its dispatcher. */
    @SuppressWarnings("unchecked")
    public static void startCoroutineCancellable(BiCallback block, Object receiver, kotlin.coroutines.Continuation<?> completion) {
        // The BiCallback is first adapted to a Kotlin function, and the completion is cast
        // unchecked to Continuation<Object>.
        kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(UndispatchedStarter.asFunction(block), receiver,
                (kotlin.coroutines.Continuation<Object>) completion);
    }

    /**
     * BasicTextField(value, onValueChange, ...) for plain text (see TextFieldUi.TextField); the
     * decoration, styling and keyboard are the renderer's.
     */
    public static void textField(String value, kotlin.jvm.functions.Function1<?, ?> onValueChange, ModifierBase modifier, boolean enabled,
            boolean readOnly, Object style, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decoration, UiComposer composer, int changed, int defaults) {
        // Only value, onValueChange adapted to a consumer, modifier, enabled, readOnly and
        // composer are passed on, with null and false in two other slots. The remaining arguments
        // are not passed on.
        TextFieldUi.TextField(value, KotlinLambdas.consumer(onValueChange), modifier, enabled, readOnly, null, false, composer);
    }

    /**
     * DrawModifierNode.invalidateDraw: asks for the node's layer to be drawn again. The stand-in
     * renderer draws nothing, so there is no draw pass to schedule.
     */
    public static void invalidateDraw(DrawNode node) {
    }
}
