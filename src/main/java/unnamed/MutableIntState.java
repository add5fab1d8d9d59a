/*
 * Adds no behaviour to IntState; the constructor hands the starting value straight to it.
 */
package unnamed;

/** A writable int snapshot state under the name the lazy list's scroll position uses (see IntState). */
public class MutableIntState extends IntState {
    public MutableIntState(int value) {
        super(value);
    }
}
