/*
 * Seven constants in a fixed order; reordering them changes which status text the root picks by
 * ordinal.
 */
package unnamed;

/**
 * What ContentBlockingController.statusFlow reports. The root picks the status text by ordinal
 * (ready, off, updating, no lists, partial, error, preparing); the controller sets ACTIVE,
 * DISABLED, LOADING and ERROR.
 */
public enum ContentBlockingStatus implements CounterKey {
    ACTIVE,
    DISABLED,
    UPDATING,
    NO_LISTS,
    PARTIAL,
    ERROR,
    LOADING
}
