package unnamed;

/** The parent a counter node reports to. */
public interface CounterParent {
}
