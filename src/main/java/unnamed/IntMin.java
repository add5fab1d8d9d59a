/*
 * Function reference object for a two-argument int minimum. The shared MIN instance serves
 * callers, and invoke unboxes both arguments and returns the smaller.
 */
package unnamed;

public final class IntMin extends FunctionReference2 implements BinaryFunction {
    public static final IntMin MIN = new IntMin(2, ListScaffold.class,
                                         "min", "min(II)I", 1);

    public IntMin(int arity, Class<?> pkgInternalName, String methodName,
           String methodSignature, int flags) {
        super(arity, pkgInternalName, methodName, methodSignature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // intValue narrows first, so a Long of 5000000000 compares as 705032704.
        final int intValue = ((Number) obj).intValue();
        final int intValue2 = ((Number) obj2).intValue();
        return Math.min(intValue, intValue2);
    }
}
