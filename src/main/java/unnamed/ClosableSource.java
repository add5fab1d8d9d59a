package unnamed;

import java.io.Closeable;

/** A source that is closed when its owner goes away. */
public interface ClosableSource extends Closeable {
}
