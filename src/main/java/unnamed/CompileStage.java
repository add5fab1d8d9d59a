/*
 * Stages reported to a CompileListener; their ordinals rise as a load advances.
 */
package unnamed;

/** The step a content-blocking load is in, in the order a load passes them. */
public enum CompileStage {
    READING_LISTS,
    CHECKING_CACHE,
    RESTORING_CACHE,
    COMPILING,
    INDEXING,
    SAVING_CACHE,
    CLEANING_CACHE
}
