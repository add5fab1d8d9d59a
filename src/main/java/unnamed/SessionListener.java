/*
 * Interface that extends BaseListener and declares no members of its own.
 */
package unnamed;

public interface SessionListener extends BaseListener {}
