/*
 * It is a single boolean query, so a lambda can implement it.
 */
package unnamed;

/** Whether a download the page starts may go ahead (downloads allowed, permission held). */
public interface DownloadGate {
    boolean isAllowed();
}
