/*
 * A single marker object with no data; its private constructor makes INSTANCE the only one.
 */
package unnamed;

/**
 * No values for the ${...} variables of a topic template: resolving with it leaves them empty,
 * so a template can be compared with a topic that has no variables.
 */
public final class EmptyVariables {
    public static final EmptyVariables INSTANCE = new EmptyVariables();

    private EmptyVariables() {
    }
}
