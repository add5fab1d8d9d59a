package unnamed;

/**
 * A callable in its reflected form (kotlin.reflect.KCallable) as the property references here give
 * it: without kotlin-reflect, a reference's reflected form is the reference itself.
 */
public interface KCallable {
}
