/*
 * Immutable holder that wraps one Throwable in a package-visible final field.
 */
package unnamed;

public final class Failure2 {

   final Throwable cause;


    public Failure2(Throwable cause) {
        this.cause = cause;
    }
}
