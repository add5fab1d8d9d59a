/*
 * captures gets slots ints, all zero at first, and instruction is null until it is set.
 */
package unnamed;

/** A thread of the regex machine: the instruction it waits at and its capture positions. */
public final class StateThread {
    public Instruction instruction;
    public int[] captures;

    public StateThread(int slots) {
        captures = new int[slots];
    }
}
