package unnamed;

public final class ClientIdProvider {
}
