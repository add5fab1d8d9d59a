/*
 * Adds a resume shortcut that passes the value straight to resumeWith and always returns null, so
 * Java code can resume any Kotlin continuation.
 */
package unnamed;

/**
 * A continuation: Kotlin's own interface, so Java and Kotlin frames can resume each other.
 * Continuation, ContinuationHandle and this name are one object at run time.
 */
public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
    // Resumes with a plain value (Kotlin's resume extension); a compiled frame's resume is its body.
    default Object resume(Object value) {
        resumeWith(value);
        return null;
    }
}
