/*
 * Declares the lookup from a character offset to its line.
 */
package unnamed;

/** Line lookups on laid-out paragraphs. */
public interface TextLayoutIntrinsics {
    int getLineForOffset(int offset);
}
