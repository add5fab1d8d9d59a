/*
 * The three handle kinds; HandleInfo stores one and compares it by identity.
 */
package unnamed;

/** Which text handle a HandleInfo describes (Compose's Handle). */
public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
