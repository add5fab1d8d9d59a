/*
 * Adds the reverse lookup to OffsetMapper, so one mapping converts in both directions.
 */
package unnamed;

/** A text field's offset mapping (OffsetMapping) as its semantics node holds it: both directions. */
public interface OffsetTranslator extends OffsetMapper {
    int transformedToOriginal(int offset);
}
