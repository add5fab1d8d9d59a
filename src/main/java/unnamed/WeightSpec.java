package unnamed;

/** The name TextComposable gives a text attribute it stores; Color implements it. */
public interface WeightSpec {
}
