/*
 * Lists the possible outcomes for a request. Each constant carries a redirect resource name and an
 * optional MIME type. Aliases give the parser and the request engine a second name for the same
 * constants, and ENTRIES keeps them in ordinal order for the compiled cache.
 */
package unnamed;

/**
 * What happens to one request: ALLOW lets it load, EMPTY blocks it with an empty body, and the
 * others answer it with a neutral resource of that kind (redirect=/empty options). resourceName
 * is the redirect resource's name in filter lists; mimeType is set where WebRequestHelper's own
 * table has no entry; bundledResource names a packaged body (none are packaged).
 */
public enum FilterDecision {
    /**
     * Order matters: the cache stores ordinal + 1, so ALLOW is stored as 1 and EMPTY as 2.
     * Inserting or moving a constant changes what every stored value after it decodes to. ALLOW
     * and EMPTY are the only constants without a resource name.
     */
    ALLOW(null, null),
    EMPTY(null, null),
    PACKAGED_TEXT("noop.txt", null),
    PACKAGED_SCRIPT("noop.js", null),
    PACKAGED_STYLE("noop.css", null),
    PACKAGED_HTML("noop.html", null),
    TRANSPARENT_GIF("1x1.gif", null),
    TRANSPARENT_PNG_1("1x1.png", null),
    TRANSPARENT_PNG_2("2x2.png", null),
    /**
     * Only the constants from here on set a MIME type; the ones above leave it null.
     */
    TRANSPARENT_32X32_PNG("32x32.png", "image/png"),
    TRANSPARENT_3X2_PNG("3x2.png", "image/png"),
    EMPTY_JSON("noop.json", "application/json"),
    SILENT_MP3("noop-0.1s.mp3", "audio/mpeg"),
    SILENT_HALF_SECOND_MP3("noop-0.5s.mp3", "audio/mpeg"),
    SILENT_MP4("noop-1s.mp4", "video/mp4");

    // The names the parser and the request engine use for the same decisions.
    public static final FilterDecision BLOCK = EMPTY;
    /**
     * The aliases are the same objects as the constants, so BLOCK == EMPTY holds, and they add no
     * ordinals of their own.
     */
    public static final FilterDecision EMPTY_TEXT = PACKAGED_TEXT;
    public static final FilterDecision EMPTY_SCRIPT = PACKAGED_SCRIPT;
    public static final FilterDecision EMPTY_STYLESHEET = PACKAGED_STYLE;
    public static final FilterDecision EMPTY_HTML = PACKAGED_HTML;
    public static final FilterDecision TRANSPARENT_PNG = TRANSPARENT_PNG_1;
    public static final FilterDecision TRANSPARENT_2X2_PNG = TRANSPARENT_PNG_2;

    /** Every decision in ordinal order (the compiled cache stores ordinal + 1). */
    public static final EnumEntryList<FilterDecision> ENTRIES = new EnumEntryList<>(values());

    public final String resourceName;
    public final String mimeType;
    public final String bundledResource;

    FilterDecision(String resourceName, String mimeType) {
        this.resourceName = resourceName;
        this.mimeType = mimeType;
        // Every constant goes through this constructor, so bundledResource is always null.
        this.bundledResource = null;
    }
}
