package unnamed;

/** A view, as the back handling keeps it (see ks). */
public interface BackHandlerView {
}
