/*
 * Callers unpack width from the high 32 bits and height from the low 32.
 */
package unnamed;

/** The window a composition shows in (WindowInfo): its container size, packed width << 32 | height. */
public interface WindowInfoSource {
    long containerSize();
}
