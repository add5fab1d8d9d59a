/*
 * Abstract subtype of LifecycleScopes that declares no members of its own.
 */
package unnamed;

public abstract class BaseLayoutNode extends LifecycleScopes {
}
