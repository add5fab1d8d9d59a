package unnamed;

/** A queue of pending offset events whose latest sum UrlFilter.latestValue drains. */
public interface EventBatch {
}
