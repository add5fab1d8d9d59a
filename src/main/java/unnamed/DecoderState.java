/*
 * Names the four states a decoder can be in: preamble, tag, literal or copy.
 */
package unnamed;

public enum DecoderState {
    READING_PREAMBLE,
    READING_TAG,
    READING_LITERAL,
    READING_COPY
}
