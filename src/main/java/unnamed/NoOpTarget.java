/*
 * A target type implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpTarget implements TargetType {}
