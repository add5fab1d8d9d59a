/*
 * Immutable settings of one Json instance; every field is final and set once by the nine-argument
 * constructor. Callers read the public fields directly; JsonParser.parseToJsonElement, for one,
 * passes c to choose lenient reading, and JsonConfigBuilder copies every field.
 */
package unnamed;

/**
 * Settings of one Json instance (kotlinx's JsonConfiguration). The one-letter fields are the
 * names that callers read: a encodeDefaults, b ignoreUnknownKeys, c isLenient,
 * e prettyPrint, f explicitNulls, g coerceInputValues, h useAlternativeNames.
 */
public final class JsonConfiguration {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final String classDiscriminator;
    /** allowComments: JSON text may hold // and block comments, which reading skips. */
    public final boolean extended;

    /**
     * Form for callers that don't set allowComments; it delegates with false, so comments stay
     * off.
     */
    public JsonConfiguration(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean prettyPrint,
                             boolean explicitNulls, boolean coerceInputValues, boolean useAlternativeNames, String classDiscriminator) {
        this(encodeDefaults, ignoreUnknownKeys, isLenient, prettyPrint, explicitNulls, coerceInputValues,
                useAlternativeNames, classDiscriminator, false);
    }

    /**
     * Eight booleans and a string, all positional, so callers must keep exactly this order. The
     * last parameter, allowComments, is stored as extended.
     */
    public JsonConfiguration(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean prettyPrint,
                             boolean explicitNulls, boolean coerceInputValues, boolean useAlternativeNames, String classDiscriminator,
                             boolean allowComments) {
        this.a = encodeDefaults;
        this.b = ignoreUnknownKeys;
        this.c = isLenient;
        this.e = prettyPrint;
        this.f = explicitNulls;
        this.g = coerceInputValues;
        this.h = useAlternativeNames;
        this.classDiscriminator = classDiscriminator;
        this.extended = allowComments;
    }
}
