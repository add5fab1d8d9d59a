/*
 * A bare holder of two fields that callers read and assign directly; it defines no behaviour.
 */
package unnamed;

/**
 * The composer's change-list writer under the name movable-content code uses (see
 * ChangeListWriter): b is the change list being written, e whether an implicit root start is due.
 */
public abstract class ThreadLocalScope {
    public ChangeListBase b;
    public boolean e;
}
