package unnamed;

/** An int-keyed map (MutableIntObjectMap) under the name the layout ordering and the composer use. */
public class Modifiers extends IntMap {
}
