package unnamed;

import io.netty.util.ByteProcessor;

/** A byte search condition (Netty's ByteProcessor). */
public interface ByteFilter extends ByteProcessor {
}
