package unnamed;

/** A request's options; key is what tells two otherwise equal requests apart. */
public final class RequestOptions {
    private final Object key;

    public RequestOptions(Object key) {
        this.key = key;
    }

    public Object key() {
        return key;
    }
}
