/*
 * Edit command that ends the current text composition by setting both ends of the buffer's
 * composition range to -1.
 */
package unnamed;

public final class FinishComposingTextCommand implements EventCallback {
    @Override
    public final void applyTo(TextEditBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    /**
     * The command carries no state, so any two instances are equal. hashCode comes from the class
     * alone, which keeps it consistent with equals.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ReflectionRegistry.classOf(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
