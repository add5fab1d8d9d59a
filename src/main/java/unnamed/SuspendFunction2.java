package unnamed;

/** A function of two arguments; {@link Function2} is the full form. */
public interface SuspendFunction2 extends Descriptor {
    Object invoke(Object p0, Object p1);
}
