/*
 * Parameterless action that runs one of six small UI jobs chosen by opcode. Each job casts the
 * three untyped arguments to the types it needs, and every branch returns Unit.
 */
package unnamed;

import java.io.File;

public final class ItemClickHandler implements Action {
    public final byte opcode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public ItemClickHandler(Object arg0, Object arg1, Object arg2, byte opcode) {
        this.opcode = opcode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.opcode) {
            // Passes the item's value to the consumer, then runs the follow-up action.
            case 0:
                ((CallbackConsumer) this.arg0).invoke(((ItemModel) this.arg1).value);
                ((Action) this.arg2).invoke();
                return unit;
            case 1:
                // Sets the boolean state to false and resets both other states to null.
                EnvironmentUtils.setBooleanState((MutableState) this.arg0, false);
                ((MutableState) this.arg1).setValue(null);
                ((MutableState) this.arg2).setValue(null);
                return unit;
            case 2:
                ((CallbackConsumer) this.arg0).invoke(CharUtils.fromFile((File) this.arg1));
                ((Action) this.arg2).invoke();
                return unit;
            case 3:
                // Opcodes 3 and 4 launch a SuspendAction in the scope. They differ only in the
                // item type and the SuspendAction code, 27 or 28.
                Equality.launch((CoroutineScope) this.arg0, null, new SuspendAction((Transformer4) this.arg1, (PendingItem) this.arg2, null, (byte) 27), 3);
                return unit;
            case 4:
                Equality.launch((CoroutineScope) this.arg0, null, new SuspendAction((Transformer4) this.arg1, (LogEntry) this.arg2, null, (byte) 28), 3);
                return unit;
            // Stores arg0 as a String in the arg1 state, then sets the arg2 state to true.
            default:
                ((MutableState) this.arg1).setValue((String) this.arg0);
                ((MutableState) this.arg2).setValue(Boolean.TRUE);
                return unit;
        }
    }
}
