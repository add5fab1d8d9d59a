/*
 * toString walks entrySet once and writes ", " before every pair but the first. Each entry is
 * rendered through SwitchedFunction kind 2 bound to this map, and an empty map prints "{}".
 */
package unnamed;

/**
 * A read-only map (Kotlin's AbstractMap): printed as key=value pairs in braces, the map itself
 * printing as "(this Map)" where it is a key or value.
 */
public abstract class AbstractMapBase extends java.util.AbstractMap<Object, Object> {
    @Override
    public String toString() {
        SwitchedFunction entry = new SwitchedFunction(this, (byte) 2);
        StringBuilder builder = new StringBuilder("{");
        boolean first = true;
        for (java.util.Map.Entry<Object, Object> item : entrySet()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append(entry.invoke(item));
            first = false;
        }
        return builder.append('}').toString();
    }
}
