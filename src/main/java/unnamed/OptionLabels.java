/*
 * Ignores its kind and returns String.valueOf(option), so an option shows its toString and null
 * shows "null".
 */
package unnamed;

/** A choice row's label function: an option is shown by its own name (kind 7, retain handling). */
public final class OptionLabels implements CallbackConsumer {
    public OptionLabels(byte kind) {
    }

    @Override
    public Object invoke(Object option) {
        return String.valueOf(option);
    }
}
