/*
 * Adds get and set, which go through the holder's tracked read and its write that skips equal
 * values.
 */
package unnamed;

/** An int snapshot state (mutableIntStateOf) under another name; see IntStateHolder. */
public class IntState extends IntStateHolder {
    public IntState(int value) {
        super(value);
    }

    public int get() {
        return getIntValue();
    }

    public void set(int value) {
        setIntValue(value);
    }
}
