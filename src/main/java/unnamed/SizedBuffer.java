/*
 * ArrayList of Objects whose only addition is a capacity-taking constructor.
 */
package unnamed;

import java.util.ArrayList;

/** A growable list created with a starting capacity. */
public class SizedBuffer extends ArrayList<Object> {
    public SizedBuffer(int capacity) {
        super(capacity);
    }
}
