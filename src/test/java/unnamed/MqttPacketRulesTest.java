package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import io.netty.buffer.ByteBufUtil;
import io.netty.handler.codec.EncoderException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;

/** The flattened MQTT encoders: CONNECT flags, the maximum packet size, user properties left out; a session's abort. */
public class MqttPacketRulesTest {
    private static byte[] bytes(WriteBuffer buf) {
        return ByteBufUtil.getBytes(buf);
    }

    private static ByteBuffer utf8(String s) {
        return ByteBuffer.wrap(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void connectSetsAFlagForEachFieldItWrites() {
        WillPublish will = new WillPublish(new EncodedString("t/w"), utf8("off"), QosLevel.AT_LEAST_ONCE, true);
        ConnectData data = new ConnectData(60, true, new SimpleAuth(new EncodedString("u"), utf8("pw")), will);
        ConnectWrapper connect = new ConnectWrapper(data, new EncodedString("wk-1"));
        SelectorParser ctx = new SelectorParser(io.netty.buffer.p.DEFAULT);
        byte[] out = bytes(new ConnectPacket().encode(connect, ctx));
        byte[] head = {0x10, 33, 0, 4, 'M', 'Q', 'T', 'T', 4, (byte) 0xEE, 0, 60, 0, 4, 'w', 'k', '-', '1'};
        assertArrayEquals(head, java.util.Arrays.copyOf(out, head.length));
        byte[] tail = {0, 3, 't', '/', 'w', 0, 3, 'o', 'f', 'f', 0, 1, 'u', 0, 2, 'p', 'w'};
        assertArrayEquals(tail, java.util.Arrays.copyOfRange(out, head.length, out.length));

        // A will without payload writes an empty message, as the size counted it.
        WillPublish empty = new WillPublish(new EncodedString("t/w"), null, QosLevel.AT_MOST_ONCE, false);
        out = bytes(new ConnectPacket().encode(new ConnectWrapper(new ConnectData(60, true, null, empty), new EncodedString("wk-1")), ctx));
        assertArrayEquals(new byte[] {0, 3, 't', '/', 'w', 0, 0}, java.util.Arrays.copyOfRange(out, out.length - 7, out.length));
        assertEquals(out[1] + 2, out.length);

        ctx.size = 34;
        assertThrows(EncoderException.class, () -> new ConnectPacket().encode(connect, ctx));
    }

    @Test
    public void subscribeLeavesOutUserPropertiesToFitTheMaximumSize() {
        Subscription sub = new Subscription(new EncodedString("a/b"), QosLevel.AT_LEAST_ONCE, true, 0, false);
        UserProperties props = new UserProperties(List.of(new EncodedString("k"), new EncodedString("v")));
        SubscribeMessage subscribe = new SubscribeMessage(
                new SubscribePayload(new ArrayItemList(new Object[] {sub}, 1), props), 1, -1);
        SelectorParser ctx = new SelectorParser(io.netty.buffer.p.DEFAULT);
        SubscribeEncoder encoder = new SubscribeEncoder((byte) 2);
        assertArrayEquals(new byte[] {(byte) 0x82, 16, 0, 1, 7, 38, 0, 1, 'k', 0, 1, 'v', 0, 3, 'a', '/', 'b', 5},
                bytes(encoder.encode(subscribe, ctx)));
        ctx.size = 17;
        assertArrayEquals(new byte[] {(byte) 0x82, 9, 0, 1, 0, 0, 3, 'a', '/', 'b', 5}, bytes(encoder.encode(subscribe, ctx)));
    }

    @Test
    public void authLeavesOutWhatItsSizeLeftOut() {
        UserProperties props = new UserProperties(List.of(new EncodedString("k"), new EncodedString("v")));
        AuthMessage auth = new AuthMessage(AuthReasonCode.CONTINUE_AUTHENTICATION, new EncodedString("m"), null,
                new EncodedString("r"), props);
        SelectorParser ctx = new SelectorParser(io.netty.buffer.p.DEFAULT);
        ctx.size = 18;
        assertArrayEquals(new byte[] {(byte) 0xF0, 10, 0x18, 8, 21, 0, 1, 'm', 31, 0, 1, 'r'},
                bytes(new AuthPacket((byte) 2).encode(auth, ctx)));
    }

    @Test
    public void abortTellsTheBucketEntriesAndFailsThePendingPublishes() {
        Transport transport = new Transport(new Session(false, ConnectionState.DISCONNECTED), new SubscriptionTracker(2));
        List<Object> told = new java.util.ArrayList<>();
        SubscriberBucket bucket = new SubscriberBucket();
        bucket.head = bucket.tail = new BucketEntry((SubscriptionListener) told::add);
        transport.subscriptions.buckets[1] = bucket;
        transport.pending.head = transport.pending.tail = new PendingPacket(0, new PublishCallback(() -> told.add("publish"), (byte) 12));
        Connection connection = new Connection();
        connection.handler = new Object();
        AbortHandler handler = new AbortHandler(transport, new MqttInboundDispatcher(), connection);
        handler.closing = true;
        ClientException failure = new ClientException("gone", null);
        handler.abort(failure);
        assertEquals(List.of(failure, "publish"), told);
        assertEquals(1, transport.state);
    }
}
