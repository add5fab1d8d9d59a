package unnamed;

/**
 * The step a content-blocking load is in, in the order a load passes them. The root reads the
 * current one (ContentBlockingController.readingFlow) as a CounterKey: its ordinal picks the text.
 */
public enum CompileStage implements CounterKey {
    READING_LISTS,
    CHECKING_CACHE,
    RESTORING_CACHE,
    COMPILING,
    INDEXING,
    SAVING_CACHE,
    CLEANING_CACHE
}
