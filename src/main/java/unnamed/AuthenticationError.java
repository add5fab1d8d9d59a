/*
 * Immutable failure value holding one error message; equality, hash code and text form all depend
 * on that message alone.
 */
package unnamed;

public final class AuthenticationError implements Failure {
    public AuthenticationError(String error) {
        // Dereferencing the argument throws NullPointerException at construction when the message
        // is null, so hashCode can call error.hashCode without a check.
        error.getClass();
        this.error = error;
    }

    public final String error;

    @Override
    public String toString() {
        return "AuthenticationError(error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuthenticationError)) {
            return false;
        }
        AuthenticationError other = (AuthenticationError) object;
        if (!ObjectUtils.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }
}
