package unnamed;

/** A future (CompletableFuture) under its short name; PendingResult is the class. f completes it. */
public interface ab0 {
    boolean f(Object value);
}
