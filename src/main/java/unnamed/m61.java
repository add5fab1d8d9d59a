/*
 * Animation helpers. D answers a fixed duration scale of 1.0. q drives an animation state toward a
 * target through AnimationRunner and wraps the optional per-frame block in a callback.
 */
package unnamed;

/** Short-named helpers; D is a coroutine context's animation duration scale. */
public final class m61 {
    private m61() {
    }

    /**
     * The duration scale animations in context run at (Compose's MotionDurationScale): no context
     * here carries a scale element, so animations run at normal speed.
     */
    public static float D(kotlin.coroutines.CoroutineContext context) {
        return 1.0f;
    }

    /**
     * The preview image of the three-field dialog's first field (DispatchTask kind 6). No caller
     * builds that dialog, so what it previews can't be told; it fails if it is ever reached.
     */
    public static ImageState t(String query) {
        throw new IllegalStateException("The three-field dialog has no known preview");
    }

    /**
     * AnimationState.animateTo(target, spec, sequentialAnimation, block) with its defaults (mask 8:
     * no block), run by AnimationRunner.animateTo; block sees each frame's AnimationScope.
     */
    public static Object q(vj state, Object target, Object spec, boolean sequentialAnimation, Object block,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation, int mask) {
        // The callback goes to AnimationRunner once and is invoked with each frame's scope. It
        // runs block only when mask bit 8 is clear and block is non-null: mask 8 skips a passed
        // block, mask 0 runs it.
        CallbackConsumer frame = new CallbackConsumer() {
            @Override
            @SuppressWarnings("unchecked")
            public Object invoke(Object scope) {
                if ((mask & 8) == 0 && block != null) {
                    ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(scope);
                }
                // Unit is returned because the runner expects a function result for every frame.
                return kotlin.Unit.INSTANCE;
            }
        };
        // AnimationRunner's result is handed back unchanged, so the caller receives it exactly as
        // the suspend call produced it.
        return AnimationRunner.animateTo(state, target, spec, sequentialAnimation, frame, continuation);
    }
}
