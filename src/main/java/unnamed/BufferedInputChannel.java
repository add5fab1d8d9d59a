package unnamed;

/** A buffered TextInputChannel (okio's BufferedSource) that a TimestampedEntry carries. */
public interface BufferedInputChannel extends TextInputChannel {
}
