/*
 * Narrows Pair's constructor to two strings; reading goes through Pair's own accessors.
 */
package unnamed;

/** One header of a request as its headers iterate them: name (first) and value (second), a Kotlin Pair. */
public final class DecoratedText extends Pair {
    public DecoratedText(String name, String value) {
        super(name, value);
    }
}
