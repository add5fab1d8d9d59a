/*
 * Has one shared DEFAULT instance; invoke ignores the entry, the composer and the flags and
 * returns Unit, so the destination draws nothing.
 */
package unnamed;

/**
 * The block of Defaults.DEFAULT_SPEC: an empty composable content taking the back-stack entry, the
 * composer and the changed flags (a dialog destination's content until one is given).
 */
public final class ContentLambdas implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public static final ContentLambdas DEFAULT = new ContentLambdas();

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
