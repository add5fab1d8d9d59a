/*
 * One static, mutable set instance shared by every caller; the class cannot be instantiated.
 */
package unnamed;

/** The shared empty scatter set. */
public final class ScatterSetKt {
    public static final MutableScatterSet a = new MutableScatterSet();

    private ScatterSetKt() {
    }
}
