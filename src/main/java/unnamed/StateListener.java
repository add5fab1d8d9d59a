/*
 * Callback interface told, with the affected Disposable2 connection, of opening, closing, failure,
 * messages, pings and pongs.
 */
package unnamed;

public interface StateListener extends BaseListener {
    void onOpen(Disposable2 connection);

    void onClose(Disposable2 connection);

    void onFailure(Disposable2 connection);

    void onMessage(Disposable2 connection);

    void onPing(Disposable2 connection);

    void onPong(Disposable2 connection);
}
