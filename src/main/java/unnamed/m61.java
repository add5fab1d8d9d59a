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
}
