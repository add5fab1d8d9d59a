/*
 * Adds an untyped updateBlock field on top of ScopeUpdateRecord, which already holds block.
 */
package unnamed;

/** A name of the restart scope that endRestartGroup returns; updateBlock is its restart block. */
public abstract class ScopeHolder extends ScopeUpdateRecord {
    public Object updateBlock;
}
