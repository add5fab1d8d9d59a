package unnamed;

/** The name TextComposable gives a text attribute it stores; TextAlignValue implements it. */
public interface DecorationSpec {
}
