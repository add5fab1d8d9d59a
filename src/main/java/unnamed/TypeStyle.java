package unnamed;

/** The name TextComposable gives a text attribute it stores; Handler2 implements it. */
public interface TypeStyle extends TextStyleSpec {
}
