/*
 * Function-reference object computing the int minimum of two Number arguments; MIN is the shared
 * instance.
 */
package unnamed;

public final class MinIntFunction
        extends FunctionReference2 implements Function2 {
    public static final MinIntFunction MIN = new MinIntFunction(2, ListScaffold.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // intValue truncates first, so 2.9 and 5 give 2.
        return Math.min(((Number) obj).intValue(), ((Number) obj2).intValue());
    }

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
