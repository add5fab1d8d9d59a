/*
 * Returns the no-op logger for every name and ignores the argument.
 */
package unnamed;

public final class StyleProvider implements StyleLookup {
    @Override
    public final Logger2 getDefaultStyle(String name) {
        return NopLogger.NOP_LOGGER;
    }
}
