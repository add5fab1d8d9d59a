/*
 * A function that can report how many arguments it takes.
 */
package unnamed;

/** A function that reports its own arity (Kotlin's FunctionBase); b() is the arity. */
public interface FunctionWithArity extends KotlinFunction {
    int b();
}
