/*
 * Attribute map built by copying another map's attributes. The int constructor ignores its
 * argument and starts from the empty attribute set.
 */
package unnamed;

public final class ParamMap extends AttributeMap {
    public ParamMap(AttributeMap map) {
        super();
        this.attributes.putAll(map.attributes);
    }

    @Override
    public final Object get(AttributeKey key) {
        return attributes.get(key);
    }

    public ParamMap(int i) {
        this(EmptyAttributes.INSTANCE);
    }
}
