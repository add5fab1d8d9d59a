/*
 * A mutable holder that the decoder writes and later reads; false until set.
 */
package unnamed;

/** A JSON decoder's element marker: flag is set when the element just read is a non-optional nullable one (isUnmarkedNull). */
public final class FlagHolder {
    public boolean flag;
}
