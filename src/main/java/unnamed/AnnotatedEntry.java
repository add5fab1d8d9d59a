/*
 * Pairs JSON text with its configuration and parses it with a new JsonTextReader on each call.
 * Subclasses may override text() so the reader sees text other than source.
 */
package unnamed;

/**
 * A JSON text source read under one Json configuration (kotlinx's StringJsonLexer): lenient
 * configurations also take unquoted strings and keys.
 */
public class AnnotatedEntry {
    public final String source;
    public final JsonConfiguration config;

    public AnnotatedEntry(String source, JsonConfiguration config) {
        this.source = source;
        this.config = config;
    }

    /** The text the reader sees. */
    protected String text() {
        return source;
    }

    /** Reads the whole source as one JSON value; anything after it fails. */
    public final JsonElement readDocument() {
        // A fresh reader is made on every call, so readDocument can be called again and parses
        // from the start each time.
        return new JsonTextReader(text(), config.c).readDocument();
    }
}
