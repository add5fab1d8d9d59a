/*
 * Keeps up to ten Slots indexed by bit flags and applies them in layout. Start and end are
 * resolved first, each falling back to a factory default, then combined and passed to applyEnd.
 * Top, center and bottom hooks follow, each only when its slot is set. When no slot was ever set,
 * layout does nothing.
 */
package unnamed;

public abstract class SlotBasedPanel {

    public final PanelRoot root;
    public Slot[] slots;

    public SlotBasedPanel(PanelRoot root) {
        this.root = root;
    }

    public SlotBasedPanel() {
        this(new PanelRoot((PanelRoot) null));
    }

    /**
     * Each set bit from 1 to 512 (ten bits) maps through FlagIndex to one array entry, so one slot
     * can fill several entries. For example, constraints 48 (16|32) store the same slot at the
     * indices for 16 and 32. Bits above 512 are ignored, and the array is created with 10 entries
     * on first use.
     */
    public void setSlot(int positionConstraints, Slot slot) {
        if (this.slots == null) {
            this.slots = new Slot[10];
        }
        for (int bit = 1; bit <= 512; bit <<= 1) {
            if ((positionConstraints & bit) != 0) {
                int idx = FlagIndex.flagToIndex(bit);
                this.slots[idx] = slot;
            }
        }
    }

    public final void layout() {
        Slot[] slotsArr = this.slots;
        if (slotsArr != null) {
            Slot startSlot = slotsArr[0];
            Slot endSlot = slotsArr[1];
            PanelRoot rootInst = this.root;
            // A missing end falls back to factory slot 2 and a missing start to factory slot 1.
            if (endSlot == null) {
                endSlot = rootInst.factory.getSlot(2);
            }

            Slot startPart = startSlot == null ? rootInst.factory.getSlot(1) : startSlot;
            Slot combined = Slot.combine(startPart, endSlot);
            applyEnd(combined);
        }

        slotsArr = this.slots;
        if (slotsArr == null) {
            return;
        } else {
            // Top, center and bottom sit at the indices for flags 16, 32 and 64. The default hooks
            // do nothing, so subclasses override only the ones they need.
            Slot topSlot = slotsArr[FlagIndex.flagToIndex(16)];
            if (topSlot != null) {
                applyTop(topSlot);
            }

            slotsArr = this.slots;
            Slot centerSlot = slotsArr[FlagIndex.flagToIndex(32)];
            if (centerSlot != null) {
                applyCenter(centerSlot);
            }

            slotsArr = this.slots;
            Slot bottomSlot = slotsArr[FlagIndex.flagToIndex(64)];
            if (bottomSlot != null) {
                applyBottom(bottomSlot);
            }
        }
    }

    public abstract PanelRoot createRoot();

    public abstract void applyStart(Slot slot);

    public abstract void applyEnd(Slot slot);

    public void applyTop(Slot slot) {
    }

    public void applyCenter(Slot slot) {
    }

    public void applyBottom(Slot slot) {
    }
}
