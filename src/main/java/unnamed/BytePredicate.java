package unnamed;

import io.netty.util.ByteProcessor;

/** A byte search condition (Netty's ByteProcessor). */
public interface BytePredicate extends ByteProcessor {
}
