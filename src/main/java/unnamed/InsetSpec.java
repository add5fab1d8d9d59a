package unnamed;

/** A shape (x14) under the name the outlined field's container takes. */
public interface InsetSpec extends x14 {
}
