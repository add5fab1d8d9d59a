/*
 * Kotlin-runtime helpers plus two Compose constants. The methods keep no state, and the static
 * ComposableLambda is built once at class load and shared by every screen that uses it.
 */
package unnamed;

/** Short name of Kotlin's Intrinsics (equality of two references, null-safe). */
public final class fv1 {
    private fv1() {
    }

    public static boolean N(Object first, Object second) {
        // Example: N(null, null) is true and N(null, x) is false; otherwise first's equals
        // decides.
        return first == null ? second == null : first.equals(second);
    }

    /** Intrinsics.compare of two ints: negative, zero or positive. */
    public static int R(int first, int second) {
        // Integer.compare avoids the overflow that first - second would hit for extreme values.
        return Integer.compare(first, second);
    }

    /**
     * Intrinsics.sanitizeStackTrace: drops the frames from the top of throwable's stack down to
     * the last one of className, so the trace starts at that class's caller.
     */
    public static Throwable d0(Throwable throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        // The scan keeps the last match, not the first. Example: [A, Foo, Foo, B] with Foo gives
        // [B]; with no match, last stays -1 and the whole stack is kept.
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        // The same throwable is trimmed in place and returned.
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    /**
     * launch(scope, context, block) with the default-argument mask in flags (see
     * ObjectUtils.launch); a plain Runnable block runs as the coroutine's body.
     */
    public static StandaloneCoroutine b0(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int flags) {
        BiCallback body;
        if (block instanceof BiCallback) {
            body = (BiCallback) block;
        } else {
            // A block that is neither a BiCallback nor a Runnable throws ClassCastException here.
            Runnable task = (Runnable) block;
            body = (receiver, continuation) -> {
                task.run();
                return Unit.INSTANCE;
            };
        }
        return ObjectUtils.launch(scope, context, body, flags);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with its defaults: a set bit of mask
     * (1, 2, 4) takes no bounce (1), medium stiffness (1500) or no threshold for that argument.
     */
    public static SpringAnimationSpec f0(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Example: mask 3 gives damping 1, stiffness 1500 and the threshold as passed; mask 0
        // keeps all three arguments.
        return new SpringAnimationSpec((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** The countdown screen's button label (Dismiss). */
    public static final ComposableLambda i = new ComposableLambda(-1561925093,
            SettingRows.slot2((composer) -> SettingRowLayout.text(ComposeUtils2.stringResource(R.string.dismiss, composer), composer)), false);

    /** The divider colour role (OutlineVariant). */
    public static final ColorSchemeKeyTokens n = ColorSchemeKeyTokens.OutlineVariant;
}
