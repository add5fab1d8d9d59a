/*
 * Pairs a one-line summary with the longer details text of one information card entry.
 */
package unnamed;

/** An entry of an information card: a one-line summary and its selectable details. */
public final class InfoEntry {
    public final String summary;
    public final String details;

    public InfoEntry(String summary, String details) {
        this.summary = summary;
        this.details = details;
    }
}
