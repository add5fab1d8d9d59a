/*
 * Two formats, Plain and Base64, with ordinals 0 and 1 in that order.
 */
package unnamed;

/** How exported settings are written and imported ones read: as plain text or Base64. */
public enum EncodingType implements ImportFormat {
    Plain,
    Base64
}
