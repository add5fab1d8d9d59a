/*
 * Encodes outgoing MQTT control packets into buffers sized exactly, refusing any packet larger
 * than the context's maximum size. createRetainedCopy dispatches on packetType: 0 writes a
 * four-byte acknowledgement, 1 a CONNECT whose size is computed before writing, and any other
 * value an AUTH-style packet with properties. For that last kind encodeVariableLength computes
 * sizes, drops optional properties step by step until the packet fits, and passes the chosen step
 * to the writer so it omits the same parts. Each size method must stay in step with its write
 * method.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class PacketEncoder extends LifecycleScopes {

    public final byte packetType;

    public PacketEncoder(byte packetType) {
        this.packetType = packetType;
    }

    /**
     * bodySize is the remaining length written after the header byte; totalSize must equal the
     * bytes writeConnectPacket writes.
     */
    public WriteBuffer encodeFixed(OutgoingMessage message, SelectorParser selectorParser, int totalSize, int bodySize) {
        WriteBuffer buf = ((io.netty.buffer.c) (io.netty.buffer.p) selectorParser.data).ioBuffer(totalSize, totalSize);
        writeConnectPacket(message, buf, bodySize);
        return buf;
    }

    public final WriteBuffer encodeVariableLength(PropertyMessage packet, SelectorParser ctx) {
        // payloadSize is the property length; remaining length adds its varint size and one
        // reason-code byte, and the total adds the remaining length's own varint and the header
        // byte. E.g. 20 bytes of properties: 20 + 1 + 1 = 22 remaining, total 1 + 1 + 22 = 24.
        int payloadSize = computeRemainingLength(packet);
        int varHeaderSize = getLengthFieldSize(packet);
        int remainingLength = lengthWithVarint(packet, payloadSize) + varHeaderSize;
        int totalSize = VarInts.sizeOf(remainingLength) + remainingLength + 1;
        int step = 0;
        // Leave out optional parts step by step until the packet fits the maximum size.
        while (totalSize > ctx.size) {
            // Step 1 drops the user properties; step 2 returns -1, so a packet still too big after
            // step 1 fails with tooLarge.
            int newPayload = adjustOffset(packet, payloadSize, step + 1);
            if (newPayload < 0) {
                throw EncoderExceptions.tooLarge(packet, totalSize, ctx.size);
            }
            payloadSize = newPayload;
            step++;
            remainingLength = lengthWithVarint(packet, payloadSize) + varHeaderSize;
            totalSize = VarInts.sizeOf(remainingLength) + remainingLength + 1;
        }
        return allocateAndWrite(packet, ctx, totalSize, remainingLength, payloadSize, step);
    }

    /**
     * adjustMode reaches writePublishPacket as its last parameter, where it decides which optional
     * properties are written.
     */
    public WriteBuffer allocateAndWrite(PropertyMessage packet, SelectorParser ctx, int totalSize, int remainingLength, int payloadSize, int adjustMode) {
        WriteBuffer buf = ((io.netty.buffer.c) (io.netty.buffer.p) ctx.data).ioBuffer(totalSize, totalSize);
        writePublishPacket(packet, buf, remainingLength, payloadSize, adjustMode);
        return buf;
    }

    /**
     * value is the remaining length, written as a varint right after the fixed header byte.
     */
    public void writeConnectPacket(OutgoingMessage message, WriteBuffer buf, int value) {
        ConnectWrapper wrapper = (ConnectWrapper) message;
        buf.writeByte(ConnectPacket.fixedHeader);
        VarInts.write(value, buf);
        ConnectData connectData = (ConnectData) wrapper.connect;
        EncodedString.protocolName.writeTo(buf);
        buf.writeByte(4);
        // Connect flags: 128 username, 64 password, 4 will present with will QoS in bits 3-4 and
        // 32 will retain, 2 clean session; e.g. username plus clean session gives 130.
        int connFlags = 0;
        SimpleAuth ufP = connectData.simpleAuth;
        if (ufP != null) {
            if (ufP.username != null) {
                connFlags |= 128;
            }
            if (ufP.password != null) {
                connFlags |= 64;
            }
        }
        WillPublish authP = connectData.will;
        if (authP != null) {
            connFlags = connFlags | 4 | (authP.qos.ordinal() << 3);
            if (authP.retain) {
                connFlags |= 32;
            }
        }
        if (connectData.cleanSession) {
            connFlags |= 2;
        }
        buf.writeByte(connFlags);
        buf.writeShort(connectData.keepAlive);
        wrapper.clientId.writeTo(buf);
        if (authP != null) {
            authP.topic.writeTo(buf);
            ByteBuffer authData = authP.payload;
            if (authData != null) {
                buf.writeShort(authData.remaining());
                // duplicate() writes the bytes without moving the payload's own position, so the
                // message can be encoded again.
                buf.writeBytes(authData.duplicate());
            } else {
                // A will without payload still carries its (empty) message: the size counts 2.
                buf.writeShort(0);
            }
        }
        if (ufP != null) {
            EncodedString topicRef = ufP.username;
            if (topicRef != null) {
                topicRef.writeTo(buf);
            }
            ByteBuffer reasonCode = ufP.password;
            if (reasonCode != null) {
                buf.writeShort(reasonCode.remaining());
                buf.writeBytes(reasonCode.duplicate());
            }
        }
    }

    /**
     * Parameters arrive from allocateAndWrite as remaining length, property length and omission
     * step, in that order, whatever their names.
     */
    public void writePublishPacket(PropertyMessage message, WriteBuffer buf, int packetIdentifier, int capacity, int remainingLength) {
        AuthMessage auth = (AuthMessage) message;
        buf.writeByte(AuthPacket.authFlag);
        VarInts.write(packetIdentifier, buf);
        buf.writeByte(((AuthReasonCode) auth.reasonCode).code);
        VarInts.write(capacity, buf);
        buf.writeByte(21);
        auth.method.writeTo(buf);
        ByteBuffer reasonFlags = auth.data;
        if (reasonFlags != null) {
            buf.writeByte(22);
            buf.writeShort(reasonFlags.remaining());
            buf.writeBytes(reasonFlags.duplicate());
        }
        // The reason string is written at steps 0 and 1; no step in adjustOffset removes it from
        // the size.
        if (remainingLength <= 1) {
            EncodedString reasonPropsComposite = auth.reasonString;
            if (reasonPropsComposite != null) {
                buf.writeByte(31);
                reasonPropsComposite.writeTo(buf);
            }
        }
        // Omission step 1 leaves out the user properties, as adjustOffset subtracts them.
        if (remainingLength == 0) {
            ((UserProperties) auth.userProperties).writeTo(buf);
        }
    }

    public int packetTypeCode() {
        return AckPacket.fixedHeader;
    }

    @Override
    public WriteBuffer createRetainedCopy(OutgoingMessage message, SelectorParser ctx) {
        switch (packetType) {
            case 0:
                IdentifiedMessage pruneAckCopy = (IdentifiedMessage) message;
                int maxSize = ctx.size;
                // The acknowledgement is always 4 bytes: type byte, remaining length 2, and the
                // two-byte packet identifier.
                if (4 > maxSize) {
                    throw EncoderExceptions.tooLarge(pruneAckCopy, 4, maxSize);
                }
                WriteBuffer buf = ((io.netty.buffer.c) (io.netty.buffer.p) ctx.data).ioBuffer(4, 4);
                buf.writeByte(packetTypeCode());
                buf.writeByte(2);
                buf.writeShort(pruneAckCopy.packetIdentifier());
                return buf;
            case 1:
                int pruneConnectCopySize = computeConnectBodySize(message);
                // Total is the body, the varint holding its length, and one header byte; e.g. a
                // 30-byte body gives 30 + 1 + 1 = 32.
                int pruneConnectTotalSize = pruneConnectCopySize + VarInts.sizeOf(pruneConnectCopySize) + 1;
                if (pruneConnectTotalSize > ctx.size) {
                    throw EncoderExceptions.tooLarge(message, pruneConnectTotalSize, ctx.size);
                }
                return encodeFixed(message, ctx, pruneConnectTotalSize, pruneConnectCopySize);
            default:
                return encodeVariableLength((PropertyMessage) message, ctx);
        }
    }

    public int computeRemainingLength(PropertyMessage message) {
        AuthMessage auth = (AuthMessage) message;
        // Counts the property length: the method property is 1 identifier byte plus its encoded
        // string, data adds 3 (identifier byte and two-byte length) plus its bytes, then the
        // reason string and user properties.
        int publishHeaderSize = 1 + auth.method.encodedLength();
        Buffer ufP = auth.data;
        int fixedOverhead = publishHeaderSize + (ufP != null ? ufP.remaining() + 3 : 0);
        int qosExtra = StringChecks.propertyLength(auth.reasonString);
        return fixedOverhead + qosExtra + ((UserProperties) auth.userProperties).encodedLength();
    }

    public int adjustOffset(PropertyMessage message, int limit, int offset) {
        switch (offset) {
            case 0:
                return limit;
            case 1:
                // Matches writePublishPacket, which writes user properties only at step 0.
                return limit - message.userProperties().encodedLength();
            default:
                return -1;
        }
    }

    public int lengthWithVarint(PropertyMessage message, int limit) {
        return limit + VarInts.sizeOf(limit);
    }

    /**
     * Must count what writeConnectPacket writes after the remaining length: client id, username,
     * password as 2 plus its bytes, and for a will its topic and 2 plus payload bytes, or 2 when
     * the payload is null.
     */
    public int computeConnectBodySize(OutgoingMessage message) {
        ConnectWrapper wrapper = (ConnectWrapper) message;
        ConnectData connectData = (ConnectData) wrapper.connect;
        int bodySize = 10 + wrapper.clientId.encodedLength();
        SimpleAuth ufP = connectData.simpleAuth;
        if (ufP != null) {
            EncodedString ref = ufP.username;
            bodySize += ref == null ? 0 : ref.encodedLength();
            Buffer pubProps = ufP.password;
            bodySize += pubProps == null ? 0 : pubProps.remaining() + 2;
        }
        WillPublish authP = connectData.will;
        if (authP != null) {
            bodySize += authP.topic.encodedLength();
            Buffer authData = authP.payload;
            bodySize += authData == null ? 2 : authData.remaining() + 2;
        }
        return bodySize;
    }

    public int getLengthFieldSize(PropertyMessage message) {
        AuthMessage auth = (AuthMessage) message;
        // The 1 counts the reason code byte written before the property length.
        return 1;
    }
}
