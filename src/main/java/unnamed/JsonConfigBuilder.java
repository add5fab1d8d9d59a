/*
 * A mutable copy of a JsonConfiguration. The constructor reads every setting of an existing Json,
 * a configure callback changes fields, and build makes a new immutable configuration. The field
 * initializers match kotlinx's defaults, but the only constructor overwrites all of them.
 */
package unnamed;

/** Settings of a Json instance being built (kotlinx's JsonBuilder); see {@link JsonParser#create}. */
public final class JsonConfigBuilder {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean prettyPrint;
    public boolean explicitNulls = true;
    public boolean coerceInputValues;
    public boolean useAlternativeNames = true;
    public String classDiscriminator = "type";
    public boolean allowComments;

    /**
     * Reads from's one-letter fields in order; allowComments comes from extended.
     */
    public JsonConfigBuilder(JsonAlias from) {
        JsonConfiguration c = from.a;
        encodeDefaults = c.a;
        ignoreUnknownKeys = c.b;
        isLenient = c.c;
        prettyPrint = c.e;
        explicitNulls = c.f;
        coerceInputValues = c.g;
        useAlternativeNames = c.h;
        classDiscriminator = c.classDiscriminator;
        allowComments = c.extended;
    }

    /**
     * The arguments are positional and mostly booleans, so they must stay in the nine-parameter
     * constructor's order, or settings swap silently.
     */
    public JsonConfiguration build() {
        return new JsonConfiguration(encodeDefaults, ignoreUnknownKeys, isLenient, prettyPrint, explicitNulls,
                coerceInputValues, useAlternativeNames, classDiscriminator, allowComments);
    }
}
