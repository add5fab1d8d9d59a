/*
 * An immutable holder for one int, set in the constructor.
 */
package unnamed;

/** The seed DefaultsHolder3 makes once when it loads; it keeps its value. */
public final class DefaultSeed {
    public final int value;

    public DefaultSeed(int value) {
        this.value = value;
    }
}
