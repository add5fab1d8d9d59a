/*
 * Computes case-fold orbits on demand from the JDK's per-code-point case mappings rather than a
 * table: it builds the set reachable through upper, lower and title case, joins the K family
 * explicitly, and steps to the next member in code point order.
 */
package unnamed;

import java.util.TreeSet;

/** Simple Unicode case folding for the regex machine (RE2's simpleFold). */
public final class CaseFolding {
    private CaseFolding() {
    }

    /**
     * The next code point after r in r's case-fold orbit, wrapping round to the smallest: for 'K'
     * that is 'k', then KELVIN SIGN, then 'K' again. A code point with no other case gives itself.
     */
    public static int nextFolded(int r) {
        TreeSet<Integer> orbit = new TreeSet<>();
        orbit.add(r);
        // Grow the orbit until closed under upper, lower and title case.
        boolean grew = true;
        while (grew) {
            grew = false;
            // Iterates over a copy because the loop adds to orbit while walking it; any growth
            // triggers another full pass until a pass adds nothing.
            for (Integer c : new TreeSet<>(orbit)) {
                grew |= orbit.add(Character.toUpperCase(c));
                grew |= orbit.add(Character.toLowerCase(c));
                grew |= orbit.add(Character.toTitleCase(c));
            }
        }
        // Character.toLowerCase of KELVIN SIGN gives 'k', but no mapping leads back to it, so a
        // closure starting from 'k' or 'K' alone would miss it.
        if (r == 'k' || r == 'K' || r == 0x212A) {
            orbit.add((int) 'K');
            orbit.add((int) 'k');
            orbit.add(0x212A);
        }
        Integer next = orbit.higher(r);
        // For 'a' the orbit is {'A','a'}; nothing is higher than 'a', so the result wraps to 'A',
        // and nextFolded('A') gives 'a'.
        return next != null ? next : orbit.first();
    }
}
