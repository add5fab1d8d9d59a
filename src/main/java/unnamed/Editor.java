/*
 * Command contract that changes a BufferHolder in place.
 */
package unnamed;

/** One text edit command (commit, set composing, delete...) applied to an editing buffer. */
public interface Editor {
    void applyTo(BufferHolder buffer);
}
