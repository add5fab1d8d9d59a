/*
 * A marker interface that adds nothing to Closeable.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
