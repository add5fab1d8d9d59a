package unnamed;

/** What a cancellable continuation runs when it is cancelled (kotlinx's CancelHandler). */
public interface CancelHandler {
}
