/*
 * Shared change operation whose superclass receives the counts 1, 0 and 2 for ints, objects and
 * slots.
 */
package unnamed;

public final class ConstantSpec extends ChangeOperation {
    public static final ConstantSpec INSTANCE;
    public ConstantSpec(int ints, int objects, int slots) {
        super(ints, objects, slots);
    }

    static {
        ConstantSpec constantSpec = new ConstantSpec(1, 0, 2);
        INSTANCE = constantSpec;
    }
}
