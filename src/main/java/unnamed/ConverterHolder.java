/*
 * Immutable box around one untyped converter object that may be null, so readers must check impl
 * before using it.
 */
package unnamed;

/**
 * Holds the WebView provider's converter between framework objects and boundary handlers; impl
 * is a WebkitToCompatConverterBoundaryInterface, or null when the installed WebView offers no
 * support-library glue.
 */
public final class ConverterHolder {
    public final Object impl;

    public ConverterHolder(Object impl) {
        this.impl = impl;
    }
}
