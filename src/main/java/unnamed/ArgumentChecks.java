/*
 * Adds two static checks on top of Preconditions3: a always throws through illegalArgument, and
 * checkPositive forwards to Checks.
 */
package unnamed;

/** A name of the precondition helpers (see Preconditions3). */
public abstract class ArgumentChecks extends Preconditions3 {
    /** require(false) { message }: throws IllegalArgumentException. */
    public static void a(String message) {
        illegalArgument(message);
    }

    /** value when it is above 0, else IllegalArgumentException naming name (Netty's ObjectUtil.checkPositive). */
    public static int checkPositive(int value, String name) {
        // For example checkPositive(3, "n") returns 3, while 0 or any negative value throws.
        return Checks.checkPositive(value, name);
    }
}
