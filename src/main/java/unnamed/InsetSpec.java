package unnamed;

/** A shape (Shape) under the name the outlined field's container takes. */
public interface InsetSpec extends Shape {
}
