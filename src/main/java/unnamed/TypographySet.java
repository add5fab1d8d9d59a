/*
 * An abstract holder whose one mutable public field, body, callers set and read.
 */
package unnamed;

/** The type scale under the name whose body is the body text style (bodyLarge); see TextStyleHolder. */
public abstract class TypographySet {
    public Handler2 body;
}
