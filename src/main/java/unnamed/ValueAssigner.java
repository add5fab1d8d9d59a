/*
 * Applies one captured string to a state holder when run. Mode 0 replaces the holder's value with
 * the string. Any other mode reads the current value as a Set and stores xy3.O(selection, value)
 * in its place. Either way a() returns UnitAlias.a.
 */
package unnamed;

import java.util.Set;

public final class ValueAssigner implements Action {
    public final byte mode;
    public final MutableStateAlias holder;
    public final String value;

    public ValueAssigner(String value, MutableStateAlias holder, byte mode) {
        this.mode = mode;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        UnitAlias unit = UnitAlias.a;
        final MutableStateAlias inputMap = holder;
        final String value = this.value;
        switch (mode) {
            case 0:
                inputMap.setValue(value);
                break;
            default:
                final Set selection = (Set) inputMap.getValue();
                inputMap.setValue(xy3.O(selection, value));
        }
        return unit;
    }
}
