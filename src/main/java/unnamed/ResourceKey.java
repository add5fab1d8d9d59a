package unnamed;

import java.util.Objects;

/** What a ResourceRequest asks for: a name and, once resolved for a request, its request key. */
public final class ResourceKey {
    public final String name;
    public final Object param;

    public ResourceKey(String name, Object param) {
        this.name = name;
        this.param = param;
    }

    public ResourceKey withParam(Object param) {
        return new ResourceKey(name, param);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceKey o && o.name.equals(name) && Objects.equals(o.param, param);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Objects.hashCode(param);
    }
}
