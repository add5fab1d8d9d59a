/*
 * Thrown with a byte code: code 4 gives a null message, any other, say 7, gives "Error code 7",
 * and the code stays readable afterwards.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's throw helpers under one class, chosen by code. Code 4 is a {@code when} that matched
 * no branch, so it is Kotlin's NoWhenBranchMatchedException.
 */
public final class CodedException extends NoWhenBranchMatchedException {
    public final byte code;

    public CodedException(byte code) {
        super(code == 4 ? null : "Error code " + code);
        this.code = code;
    }
}
