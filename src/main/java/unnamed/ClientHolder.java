package unnamed;

public final class ClientHolder {
}
