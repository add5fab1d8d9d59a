/*
 * Holds a NodeState and calls listener with each new value, ignoring values equal to the current
 * one.
 */
package unnamed;

public final class LocaleStateHolder extends LayoutModifierNode implements ValueReceiver
{
    public CallbackConsumer listener;
    public NodeState value;
    
    @Override
    public final void setValue(final NodeState nodeState) {
        if (!Equality.areEqual((Object)this.value, (Object)nodeState)) {
            // The value is stored before notifying, so the listener already sees it updated.
            this.value = nodeState;
            this.listener.invoke((Object)nodeState);
        }
    }
}
