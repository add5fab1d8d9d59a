package unnamed;

/**
 * Two-argument function returning a result object.
 */
public interface Function2 extends Descriptor {
    Object invoke(final Object p0, final Object p1);
}
