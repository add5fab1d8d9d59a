/*
 * A single-method interface, so a lambda or method reference can serve as q.
 */
package unnamed;

/** A text field's offset mapping (OffsetMapping): q maps an original offset to the shown text. */
public interface OffsetMappingAlias {
    int q(int offset);
}
