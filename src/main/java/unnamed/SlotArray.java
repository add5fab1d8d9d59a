/*
 * Holds a fixed array of 16 LifecycleScopes slots, all null initially.
 */
package unnamed;

public final class SlotArray {

    public final LifecycleScopes[] slots;

    public SlotArray() {
        this.slots = new LifecycleScopes[16];
    }
}
