/*
 * A pipeline handler that encodes outgoing MQTT messages using a table of encoders indexed by
 * packet type code. It also defers flushes requested during a read burst, issuing a single flush
 * once the burst completes.
 */
package unnamed;

public final class MqttEncoderHandler extends DuplexHandlerBase {
    /**
     * flush sets this during a read; channelReadComplete consumes it.
     */
    public boolean flushPending = false;
    public boolean reading = false;
    public final SlotArray packetEncoders;
    public final SelectorParser pooledBuffers;

    public MqttEncoderHandler(SlotArray slotTable) {
        this.packetEncoders = slotTable;
        this.pooledBuffers = new SelectorParser(io.netty.buffer.p.DEFAULT);
    }

    @Override
    public final void channelRead(HandlerContext context, Object obj) {
        this.reading = true;
        context.fireChannelRead(obj);
    }

    @Override
    public final void channelReadComplete(HandlerContext context) {
        context.fireChannelReadComplete();
        // reading is cleared only after the event is passed on, so flushes requested during
        // downstream read-complete handling are still deferred and then issued here.
        this.reading = false;
        if (this.flushPending) {
            this.flushPending = false;
            context.flush();
        }
    }

    @Override
    public final void flush(HandlerContext context) {
        if (this.reading) {
            this.flushPending = true;
        } else {
            context.flush();
        }
    }

    @Override
    public final boolean isSharable() {
        // Not sharable because reading and flushPending are per-channel state.
        return false;
    }

    @Override
    public final void write(HandlerContext context, Object obj, WritePromise promise) {
        if (obj instanceof MqttMessage) {
            MqttMessage message = (MqttMessage) obj;
            int code = message.getType().code();
            SlotArray slotTable = this.packetEncoders;
            LifecycleScopes encoder;
            // A negative code, a code past the table's end or a null slot leaves no encoder, and
            // the write fails with UnsupportedOperationException.
            if (code >= 0) {
                LifecycleScopes[] encoders = slotTable.slots;
                if (code < encoders.length) {
                    encoder = encoders[code];
                } else {
                    encoder = null;
                }
            } else {
                encoder = null;
            }
            if (encoder != null) {
                context.write(encoder.encode(message, this.pooledBuffers), promise);
                return;
            }
            throw new UnsupportedOperationException();
        }
        // Objects that are not MQTT messages pass through unchanged.
        context.write(obj, promise);
    }
}
