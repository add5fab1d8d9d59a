package unnamed;

/** The float animation spec of one dimension of a vector spec (see StartUpCallback.get). */
public interface ProviderDelegate {
}
