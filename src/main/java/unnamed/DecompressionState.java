/*
 * The two states a decompression can be in: decompressing data, or corrupted.
 */
package unnamed;

public enum DecompressionState
{
    DECOMPRESS_DATA,
    CORRUPTED
}
