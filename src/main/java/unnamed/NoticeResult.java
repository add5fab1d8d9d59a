/*
 * The two outcomes a show call can return.
 */
package unnamed;

/** How a shown notice ended (material3's SnackbarResult): the show call returns one. */
public enum NoticeResult {
    DISMISSED,
    ACTION_PERFORMED
}
