/*
 * Tells whether a header name is one of four credential-bearing names, ignoring case, so "cookie"
 * and "COOKIE" both match; a null name throws, because the method is called on it.
 */
package unnamed;

/** Header names whose values a request's toString masks (OkHttp's isSensitiveHeader). */
public final class SensitiveKeys {
    private SensitiveKeys() {
    }

    public static boolean isSensitive(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
