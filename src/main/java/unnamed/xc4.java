package unnamed;

/** LocalAbsoluteTonalElevation: the elevation (pu0) that enclosing surfaces add up to. */
public final class xc4 {
    public static final nx0 a_2 = new nx0((kotlin.jvm.functions.Function0<Object>) () -> new pu0(0.0F), (byte) 1);

    private xc4() {
    }
}
