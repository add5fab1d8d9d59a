package unnamed;

import io.netty.util.ReferenceCounted;

/** Netty's PemEncoded as the flattened PEM value (SensitiveBuffer) implements it: PEM bytes, and whether they are to be zeroed on release. */
public interface v93 extends ReferenceCounted {
    t00 content();

    boolean isSensitive();

    @Override
    v93 retain();
}
