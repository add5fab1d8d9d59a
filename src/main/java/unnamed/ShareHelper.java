package unnamed;

/** A helper that a screen attaches to a ShareSource while it is shown (released on dispose). */
public interface ShareHelper {
}
