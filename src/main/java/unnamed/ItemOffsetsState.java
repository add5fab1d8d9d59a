/*
 * Two lists that start empty and are indexed by item position: measurements and animations.
 * Callers fill and keep them in step, and an ItemIndexRef's index points into them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-item state of a list of items: each item's last measurement (an ItemMeasurement) and its
 * animated float (an Animatable, FilterRepository here), by index.
 */
public final class ItemOffsetsState {
    public final ArrayList measurements = new ArrayList();
    public final List animations = new ArrayList();
}
