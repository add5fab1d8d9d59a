package unnamed;

import java.io.Serializable;

/**
 * A value that has a name.
 */
public abstract class NamedValue implements LoggerApi, Serializable {

    private final String name;

    /**
     * Creates a value with the specified name.
     * @param name the name
     */
    public NamedValue(final String name) {
        // The name is checked once at construction; name() and toString return it without further
        // checks.
        this.name = Checks.checkNotNull(name, "name");
    }

    /**
     * Returns the value's name.
     *
     * @return the name
     */
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        // Shows the class's simple name followed by the name in parentheses.
        return ClassNames.simpleClassName(this) + "(" + name() + ")";
    }

    @Override
    public void warn(final Throwable ex) {
        // The single-argument form logs with a fixed message.
        warn("Unexpected exception:", ex);
    }
}
