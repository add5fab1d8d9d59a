/*
 * Holds one shared flow created by Bits.newFlow with initial value FALSE.
 */
package unnamed;

public abstract class SharedFlags {
    public static final MutableStateFlow falseStateFlow = Bits.newFlow(Boolean.FALSE);
}
