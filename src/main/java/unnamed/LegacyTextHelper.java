/*
 * Passes kind unchanged to PlatformTextHelper and adds no behaviour of its own.
 */
package unnamed;

/** The text helper chosen below API 28; it answers through the same lookups as PlatformTextHelper. */
public class LegacyTextHelper extends PlatformTextHelper {
    public LegacyTextHelper(byte kind) {
        super(kind);
    }
}
