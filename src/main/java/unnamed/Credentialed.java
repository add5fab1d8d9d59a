/*
 * getValue forwards to get, so a ValueHolder reader sees whatever get answers at that moment.
 */
package unnamed;

/** Provides one value on demand; its current value is what get() provides. */
public interface Credentialed extends ValueHolder {
    Object get();

    @Override
    default Object getValue() {
        return get();
    }
}
