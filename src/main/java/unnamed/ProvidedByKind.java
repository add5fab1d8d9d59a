/*
 * Carries only the kind byte it was built with.
 */
package unnamed;

/** A fresh object handed out by TypedFactory.get, tagged with its kind; callers use no members. */
public final class ProvidedByKind {
    public final byte kind;

    public ProvidedByKind(byte kind) {
        this.kind = kind;
    }
}
