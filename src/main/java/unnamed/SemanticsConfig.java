/*
 * Stores a node's semantics properties in a PropertyTable keyed by SemanticsKey, plus two merge
 * flags. copy always yields a ChannelHandler that carries both pairs of flags and the properties.
 * mergeChild folds a child's table into this one.
 */
package unnamed;

/**
 * The semantics properties of one layout node (SemanticsConfiguration). Its other name
 * ChannelHandler is a subclass, and every configuration is made as a ChannelHandler.
 */
public class SemanticsConfig implements PropertyReceiver {
    public final PropertyTable props = new PropertyTable();
    public boolean mergeDescendants;
    public boolean clearingSemantics;

    @Override
    public void set(SemanticsKey key, Object value) {
        props.set(key, value);
    }

    public Object get(SemanticsKey key) {
        return props.get(key);
    }

    public boolean contains(SemanticsKey key) {
        return props.containsKey(key);
    }

    public boolean isEmpty() {
        return props.size == 0;
    }

    public ChannelHandler copy() {
        ChannelHandler copy = new ChannelHandler();
        copy.mergeDescendants = mergeDescendants;
        copy.clearingSemantics = clearingSemantics;
        // Only a ChannelHandler source has the second pair of flags, so when a plain
        // SemanticsConfig is copied those flags keep their defaults.
        if (this instanceof ChannelHandler self) {
            copy.mergesDescendants = self.mergesDescendants;
            copy.clearsChildren = self.clearsChildren;
        }
        copy.props.putAll(props);
        return copy;
    }

    /** Merges a child's properties into this one: lists (texts, descriptions) are joined, the rest kept if present. */
    @SuppressWarnings("unchecked")
    public void mergeChild(SemanticsConfig child) {
        child.props.forEach((key, value) -> {
            Object mine = props.get(key);
            // A key only the child has is added. A list on both sides becomes a new list with this
            // node's items first, so [a] and [b] give [a, b]. Any other conflict keeps this node's
            // value.
            if (mine == null) {
                props.set(key, value);
            } else if (mine instanceof java.util.List && value instanceof java.util.List) {
                java.util.List<Object> joined = new java.util.ArrayList<>((java.util.List<Object>) mine);
                joined.addAll((java.util.List<Object>) value);
                props.set(key, joined);
            }
        });
    }
}
