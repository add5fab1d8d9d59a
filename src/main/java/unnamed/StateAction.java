/*
 * Runs one of two actions chosen by kind and returns Unit. Kind 0 releases the owner. Any other
 * kind reads the owner's slot as a TrackState and pairs the slot's existing reader with the
 * owner's reader: readerState gets ReaderBinding(old, new) and sampleState gets SampleBinding(new,
 * old), with the argument order reversed between the two. A slot of another type fails the cast.
 */
package unnamed;

public final class StateAction extends ByteCodeEnum implements Action {
    public final byte kind;
    public final TrackOwner owner;

    @Override
    public final Object run() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        TrackOwner owner = this.owner;
        switch (b) {
            case 0:
                owner.release();
                return unit;
            default:
                StateSlot stateSlot = owner.slot;
                stateSlot.getClass();
                TrackState trackState = (TrackState) stateSlot;
                TrackReader reader = (TrackReader) owner.getReader();
                TrackReader trackReader = trackState.reader;
                ReaderBinding readerBinding = new ReaderBinding(trackReader, reader);
                MutableState mutableState = trackState.readerState;
                mutableState.setValue(readerBinding);
                SampleBinding sampleBinding = new SampleBinding(reader, trackReader);
                MutableState mutableState2 = trackState.sampleState;
                mutableState2.setValue(sampleBinding);
                return unit;
        }
    }

    public StateAction(TrackOwner owner, byte b) {
        super(0);
        this.kind = b;
        this.owner = owner;
    }
}
