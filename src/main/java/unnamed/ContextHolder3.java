/*
 * Holds one AppContext in a private final field set by the constructor.
 */
package unnamed;

public final class ContextHolder3 {
    private final AppContext context;

    public ContextHolder3(AppContext context) {
        this.context = context;
    }
}
