/*
 * Exposes the Base64 encoding type under the import-format name.
 */
package unnamed;

/** A name of the settings import/export encoding (see EncodingType). */
public interface ImportFormat {
    ImportFormat Base64 = EncodingType.Base64;
}
