package unnamed;

/** The name TextComposable gives a text attribute it stores; FontAttribute implements it. */
public interface StyleSpec {
}
