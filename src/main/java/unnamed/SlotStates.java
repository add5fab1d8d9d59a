/*
 * Two distinct marker objects meant for identity checks; the private Symbol class prints its name
 * in angle brackets, such as <NONE>.
 */
package unnamed;

/** The markers a ClosedSlot holds (kotlinx's NONE and PENDING symbols). */
public final class SlotStates {
    public static final Object NONE = new Symbol("NONE");
    public static final Object PENDING = new Symbol("PENDING");

    private SlotStates() {
    }

    private static final class Symbol {
        private final String name;

        Symbol(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "<" + name + ">";
        }
    }
}
