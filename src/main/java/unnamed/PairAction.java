package unnamed;

/** A two-argument function under the name the history list's actions use (see Function2). */
public interface PairAction extends Function2<Object, Object, Object> {
}
