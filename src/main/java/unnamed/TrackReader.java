/*
 * Reads, skips, peeks or samples track data; every call returns an int.
 */
package unnamed;

public interface TrackReader {
    int readData(ItemSource sys, DecoderBuffer buffer);

    int skipData(CallbackRequest comparisonResult);

    int peekData(CallbackRequest comparisonResult);

    int readSample(CallbackRequest cb, DecoderBuffer sbuf);
}
