package unnamed;

/** A status handed to the Home Assistant session: value is what the session applies. */
public final class StatusSourceImpl implements StatusSource {
    public final Object value;

    public StatusSourceImpl(Object value) {
        this.value = value;
    }
}
