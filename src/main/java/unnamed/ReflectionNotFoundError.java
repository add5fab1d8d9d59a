/*
 * An error that carries only a message, passed unchanged to the Kotlin reflection-unsupported
 * error it extends.
 */
package unnamed;

/** Thrown where Kotlin reflection is needed but kotlin-reflect is not on the classpath. */
public class ReflectionNotFoundError extends kotlin.jvm.KotlinReflectionNotSupportedError {
    public ReflectionNotFoundError(String message) {
        super(message);
    }
}
