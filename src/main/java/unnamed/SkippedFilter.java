/*
 * A FilterResult subclass carrying the ErrorKind it was created with, printed by toString as
 * SkippedFilter(kind=...).
 */
package unnamed;

/** A valid rule of a kind the engine does not support; kind says which. */
public final class SkippedFilter extends FilterResult {
    public final ErrorKind kind;

    public SkippedFilter(ErrorKind kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "SkippedFilter(kind=" + kind + ")";
    }
}
