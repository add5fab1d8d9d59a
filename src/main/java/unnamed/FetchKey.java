package unnamed;

/** The key a fetch was started for; its state is cleared when the fetch's effect leaves. */
public final class FetchKey {
}
