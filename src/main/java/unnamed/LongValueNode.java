/*
 * State record holding one long. create makes a record for a new key that carries this record's
 * value. assign copies the value from another record, which must also be a LongValueNode.
 */
package unnamed;

public final class LongValueNode extends StateRecordBase {
    public long value;

    public LongValueNode(long key, long value) {
        super(key);
        this.value = value;
    }

    @Override
    public final StateRecordBase create(long key) {
        return new LongValueNode(key, this.value);
    }

    @Override
    public final void assign(StateRecordBase node) {
        this.value = ((LongValueNode)node).value;
    }
}
