package unnamed;

/** OffsetTranslator under the name the cursor anchor code uses (OffsetMapping). */
public interface OffsetMapping extends OffsetTranslator {
}
