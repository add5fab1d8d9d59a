/*
 * The reader's object read, taking the recursion scope it suspends on and the frame that completes
 * it.
 */
package unnamed;

import kotlin.DeepRecursiveScope;
import kotlin.Unit;

/** The reader that owns SuspendContinuation (JsonTextReader): its object read suspended on a DeepRecursiveScope. */
public interface SuspendingReader {
    Object read(DeepRecursiveScope<Unit, JsonElement> scope, Continuation completion);
}
