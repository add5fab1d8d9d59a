/*
 * Comparator over PathCookie entries that looks only at path lengths, so two paths of the same
 * length compare as a tie.
 */
package unnamed;

import java.util.Comparator;

// Orders entries by descending path length; a missing path counts as the longest.
public final class PathLengthComparator implements Comparator<PathCookie>
{
    @Override
    public int compare(final PathCookie ri0, final PathCookie ri2) {
        final String path = ri0.path();
        final String path2 = ri2.path();
        int length;
        // Example: lengths 3 and 7 give 7 - 3 = 4, which puts the longer path first. Two null
        // paths give 0.
        if (path == null) {
            length = Integer.MAX_VALUE;
        }
        else {
            length = path.length();
        }
        if (path2 != null) {
            final int length2 = path2.length();
            return length2 - length;
        }
        final int length2 = Integer.MAX_VALUE;
        return length2 - length;
    }
}
