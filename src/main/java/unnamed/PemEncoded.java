/*
 * Narrows retain to return PemEncoded; content gives the buffer that holds the PEM bytes.
 */
package unnamed;

import io.netty.util.ReferenceCounted;

/** Netty's PemEncoded as the flattened PEM value (SensitiveBuffer) implements it: PEM bytes, and whether they are to be zeroed on release. */
public interface PemEncoded extends ReferenceCounted {
    PemContentBuf content();

    boolean isSensitive();

    @Override
    PemEncoded retain();
}
