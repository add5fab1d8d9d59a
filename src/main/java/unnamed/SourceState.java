/*
 * unbind removes the first element equal to value from bound, and the segment argument plays no
 * part in which element goes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What a transition's effects have bound to it while they are in the composition. */
public class SourceState {
    public final List<Object> bound = new ArrayList<>();

    /** Drops what an effect bound for a segment, when that effect leaves. */
    public void unbind(Object value, StateValueWrapper segment) {
        bound.remove(value);
    }
}
