/*
 * A single shared instance behind a private constructor, standing for the dispatcher handle; it
 * adds no members.
 */
package unnamed;

/** kotlinx's Dispatchers object: Default is Dispatchers.Default, IO is Dispatchers.IO. */
public final class DefaultDispatch implements DispatcherHandle {
    public static final DefaultDispatch INSTANCE = new DefaultDispatch();

    private DefaultDispatch() {
    }
}
