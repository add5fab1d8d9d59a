/*
 * Holds an entry's Identifier and string id, both fixed at construction; destination is the very
 * same object as identifier, and the field state holds the id.
 */
package unnamed;

/**
 * A back-stack entry under the name ComponentScope (see BackStackEntry): its destination and its
 * unique id (the key the NavHost keeps each entry's content under).
 */
public abstract class ComponentScope {
    public final Identifier identifier;
    public final String state;
    /** The entry's destination (the same as identifier). */
    public final Identifier destination;

    protected ComponentScope(Identifier identifier, String id) {
        this.identifier = identifier;
        this.state = id;
        this.destination = identifier;
    }
}
