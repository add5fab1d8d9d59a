/*
 * One method, close(), that ends a session; it takes nothing and returns nothing.
 */
package unnamed;

/** An open context-menu session (TextContextMenuSession): close() dismisses the menu. */
public interface CloseableHandle {
    void close();
}
