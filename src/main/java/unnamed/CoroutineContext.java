/*
 * Declares no operations; everything is inherited from CoroutineContext2.
 */
package unnamed;

/**
 * Another name for {@link CoroutineContext2}, under which the IO dispatcher is reached
 * (CoroutineContext.DEFAULT, kotlinx's Dispatchers.IO).
 */
public interface CoroutineContext extends CoroutineContext2 {
    CoroutineContext DEFAULT = ModeValue.IO;
}
