/*
 * Abstract reader whose short-named final methods forward to abstract ones, so subclasses
 * implement only the descriptive methods.
 */
package unnamed;

/**
 * The composer's reader (see SlotReader): g is the current group, b the
 * group table; b(groups, group) reads a group's aux, h(group, index) one of its slots, s() skips
 * the current group and returns the nodes it held.
 */
public abstract class SlotReaderBase {
    public int g = -1;
    public int[] b = new int[0];

    public abstract Object groupAux(int group);

    public abstract Object groupGet(int group, int index);

    public abstract int skipGroup();

    /**
     * The groups array argument is ignored; only the index reaches groupAux.
     */
    public final Object b(int[] groups, int group) {
        return groupAux(group);
    }

    public final Object h(int group, int index) {
        return groupGet(group, index);
    }

    public final int s() {
        return skipGroup();
    }
}
