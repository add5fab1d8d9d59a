package unnamed;

/** A reference a lambda can change (a captured var). */
public final class ObjectHolder implements MutableValueHolder {
    public Object value;

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
