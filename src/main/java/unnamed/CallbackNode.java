/*
 * Fills semantics by running the stored block on the receiver. The properties are rebuilt from the
 * block every time they are populated.
 */
package unnamed;

/** The semantics node of a made-up semantics child: its properties come from a block run on the config. */
public final class CallbackNode extends LayoutModifierNode implements SemanticsProvider {
    public final CallbackConsumer properties;

    public CallbackNode(CallbackConsumer properties) {
        this.properties = properties;
    }

    @Override
    public void populateProperties(PropertyReceiver receiver) {
        properties.invoke(receiver);
    }
}
