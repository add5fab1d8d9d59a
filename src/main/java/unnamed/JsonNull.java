/*
 * Singleton null literal: a() gives the text null and c() answers false, and the private
 * constructor keeps INSTANCE unique.
 */
package unnamed;

/** The JSON null literal. */
public final class JsonNull extends AbstractJsonPrimitive {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    public String a() {
        return "null";
    }

    @Override
    public boolean c() {
        return false;
    }
}
