/*
 * Turns URL text into an OkHttp builder and then a ParsedUrl. parse must run before build, and
 * each build wraps the builder's current state in a new ParsedUrl.
 */
package unnamed;

import okhttp3.HttpUrl;

/**
 * Stand-in for the flattened OkHttp HttpUrl.Builder: parse takes an absolute URL, or one relative
 * to base when base is given, and throws IllegalArgumentException for anything that is not a
 * valid http or https URL.
 */
public class ParsedUrlBuilder {
    protected HttpUrl.Builder builder;

    public ParsedUrlBuilder parse(ParsedUrl base, String input) {
        // HttpUrl.get throws IllegalArgumentException itself on bad input; resolve instead returns
        // null, which the next check turns into the same exception.
        HttpUrl parsed = base == null ? HttpUrl.get(input) : base.http.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        builder = parsed.newBuilder();
        return this;
    }

    public ParsedUrl build() {
        if (builder == null) {
            // Reached when build is called before any successful parse.
            throw new IllegalStateException("scheme == null");
        }
        return new ParsedUrl(builder.build());
    }
}
