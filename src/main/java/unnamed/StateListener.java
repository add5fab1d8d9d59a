package unnamed;

/**
 * Lifecycle callbacks for one connection; each receives the connection it concerns.
 */
public interface StateListener extends BaseListener {
    void onOpen(Visitor connection);

    void onClose(Visitor connection);

    void onFailure(Visitor connection);

    void onMessage(Visitor connection);

    void onPing(Visitor connection);

    void onPong(Visitor connection);
}
