/*
 * An abstract base storing one flag, fixed at construction and passed up by each subclass.
 */
package unnamed;

/** A page condition of a scriptlet rule as the engine's warm-up sees it: does matching it need the page's entity. */
public abstract class ScriptletPart {
    public final boolean usesEntity;

    protected ScriptletPart(boolean usesEntity) {
        this.usesEntity = usesEntity;
    }
}
