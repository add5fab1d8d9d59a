/*
 * Turns each option into its label with String.valueOf, which gives "null" for a null option.
 */
package unnamed;

/** A choice row's label function: an option is shown by its own name (kind 11, retain handling). */
public final class ChoiceLabelFunction implements CallbackConsumer {
    public ChoiceLabelFunction(int kind) {
    }

    @Override
    public Object invoke(Object option) {
        return String.valueOf(option);
    }
}
