package unnamed;

import okhttp3.HttpUrl;

/** Static helpers called under this name; parseUrl reads an http or https URL. */
public final class PainterResolver {
    private PainterResolver() {
    }

    /** The parsed URL, or null when the text is not a valid http or https URL. */
    public static ParsedUrl parseUrl(String input) {
        HttpUrl url = HttpUrl.parse(input);
        return url == null ? null : new ParsedUrl(url);
    }

    /** SelectionContainer (see PainterResources.selectionContainer). */
    public static void container(oe2 modifier, Object content, Composer composer, int changed) {
        PainterResources.selectionContainer(modifier, content, composer, changed);
    }
}
