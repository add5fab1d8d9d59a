/*
 * Two-argument function object that returns the smaller of two numbers after reducing each to an
 * int; MIN_INT is the shared instance, described as min(II)I.
 */
package unnamed;

public final class IntMinOperation extends FunctionReference2 implements Function2 {
    public static final IntMinOperation MIN_INT = new IntMinOperation(2, ListScaffold.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object a, Object b) {
        return Math.min(((Number) a).intValue(), ((Number) b).intValue());
    }

    public IntMinOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
