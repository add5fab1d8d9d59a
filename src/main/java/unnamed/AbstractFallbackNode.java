/*
 * Abstract subtype of BaseElement that declares no members of its own.
 */
package unnamed;

public abstract class AbstractFallbackNode extends BaseElement {
}
