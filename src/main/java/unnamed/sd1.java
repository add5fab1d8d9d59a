package unnamed;

/** A function that reports its own arity (Kotlin's FunctionBase); b() is the arity. */
public interface sd1 extends KotlinFunction {
    int b();
}
