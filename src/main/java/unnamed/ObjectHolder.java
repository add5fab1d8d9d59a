package unnamed;

/** A reference a lambda can change (a captured var). */
public final class ObjectHolder {
    public Object value;
}
