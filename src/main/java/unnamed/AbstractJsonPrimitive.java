/*
 * Adapts the short-named abstract methods to JsonPrimitive's getters: getContent returns a() and
 * isString returns c(), and both getters are final.
 */
package unnamed;

/**
 * Short name of the JSON primitive: a() is its content, c() whether it is a string.
 */
public abstract class AbstractJsonPrimitive extends JsonPrimitive {
    public abstract String a();

    public abstract boolean c();

    @Override
    public final String getContent() {
        return a();
    }

    @Override
    public final boolean isString() {
        return c();
    }
}
