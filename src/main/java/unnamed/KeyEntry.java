/*
 * Both fields are public and mutable; position starts at zero.
 */
package unnamed;

/** The pointer a gesture follows: its id (-1 when none is down) and its position (Offset). */
public final class KeyEntry {
    public long pointerId = -1L;
    public long position;
}
