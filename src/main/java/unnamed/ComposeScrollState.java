package unnamed;

/** Compose's ScrollState under the short name the dropdown menu types it by. */
public interface ComposeScrollState {
}
