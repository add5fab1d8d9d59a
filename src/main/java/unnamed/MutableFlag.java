/*
 * Gives a shared boolean cell a handled getter and setter, and prints it as "true" or "false".
 */
package unnamed;

/** A boolean that lambdas share and change (Kotlin's Ref.BooleanRef). */
public final class MutableFlag extends BoolHolder {

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /** The flag read as "already handled" by one-shot callbacks. */
    public boolean getHandled() {
        return value;
    }

    public void setHandled(boolean handled) {
        value = handled;
    }
}
