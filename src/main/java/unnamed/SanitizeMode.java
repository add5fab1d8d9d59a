/*
 * Single-constant enum that selects how Sanitizer cleans text; COPY is the only mode.
 */
package unnamed;

/** What text is cleaned for: COPY, text put on the clipboard. */
public enum SanitizeMode {
    COPY
}
