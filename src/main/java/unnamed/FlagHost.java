/*
 * The answer is boxed, so null is possible and callers that unbox it must allow for that.
 */
package unnamed;

/** Answers one of its boolean flags by number (BooleanFlagSetter). */
public interface FlagHost {
    Boolean getFlag(int flag);
}
