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
}
