/*
 * Mutable holder of three public fields, with no initial values or behaviour of its own.
 */
package unnamed;

/** Provider values being applied: the group map, the current value and the values it covers. */
public final class SlotEditor {
    public KeyMap groupMap;
    public Object current;
    public java.util.ArrayList pendingStack;
}
