/*
 * Implementers supply only originalToTransformed; mapOffset is a default method that forwards its
 * argument to it unchanged.
 */
package unnamed;

/** Maps offsets in the original text to the transformed (displayed) text (OffsetMapping). */
public interface OffsetMapper {
    int originalToTransformed(int offset);

    default int mapOffset(int offset) {
        return originalToTransformed(offset);
    }
}
