/*
 * tooDeep never returns normally: it always throws, naming the limit in the message.
 */
package unnamed;

/** The failure of a JSON read nested as deep as its limit (ElementDecoder.kt). */
public final class DepthErrors {
    private DepthErrors() {
    }

    public static void tooDeep(int depthLimit) {
        throw new JsonDecodingException("JSON nesting is deeper than " + depthLimit);
    }
}
