/*
 * Immutable holder of a decoded NFC text record's parts; the constructor stores them without
 * checking the language code or encoding.
 */
package unnamed;

/** The parts of an NFC text record: the text, its language code and "utf-8" or "utf-16". */
public final class TextPayload {
    public final String text;
    public final String lang;
    public final String encoding;

    public TextPayload(String text, String lang, String encoding) {
        this.text = text;
        this.lang = lang;
        this.encoding = encoding;
    }
}
