/*
 * There is one shared instance, INSTANCE, and the private constructor ensures no other is created.
 */
package unnamed;

/** The initial marker a DynamicHolder in its outline role (tag 0) holds in its fourth slot; nothing reads it. */
public final class Fallbacks {
    public static final Fallbacks INSTANCE = new Fallbacks();

    private Fallbacks() {
    }
}
