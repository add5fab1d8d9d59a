/*
 * Public mutable fields that layout code sets directly; it starts dirty, with both usage flags
 * false and an empty map from alignment line to Integer.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The alignment lines a layout node's children reported and who asked for them (AlignmentLines). */
public class PassState {
    public boolean dirty = true;
    public boolean usedDuringParentMeasurement;
    public boolean usedDuringParentLayout;
    public final Map<AlignmentKey, Integer> alignmentLineMap = new HashMap<>();
}
