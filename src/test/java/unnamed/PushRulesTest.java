/*
 * Runs under Robolectric so that PushKeyManager can keep keys in the app's database. The first
 * test makes a key pair and auth secret for one id and checks the stored row. It then checks that
 * a second keys call reads back the same material, and that remove deletes it. The second test
 * seals messages for those keys with encrypt and gives them to MessagingReceiverImpl.decrypt,
 * which must return the text or throw GeneralSecurityException. encrypt plays the sender with the
 * JDK alone: ECDH, HMAC-SHA256 key derivation and AES-GCM, with the salt and the sender key
 * written in front.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.unifiedpush.android.connector.internal.MessagingReceiverImpl;

/** Web Push keys in the connector's table and aes128gcm message decryption. */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {
    @Test
    public void keysAreStoredAsTheRawPointAndReadBack() throws Exception {
        PushKeyManager keys = new PushKeyManager(RuntimeEnvironment.getApplication());
        ContextRegistry made = keys.keys("i1");
        // The keys row holds what the endpoint row takes: the raw point and the auth secret, URL-safe base64.
        String pub = keys.database.findKey("i1").pubkey;
        assertArrayEquals((byte[]) made.data, UnifiedPushHelpers.decodeBase64(keys.database.findKey("i1").auth));
        byte[] point = UnifiedPushHelpers.decodeBase64(pub);
        // 65 bytes starting with 4 is an uncompressed EC point: the tag byte and two 32-byte
        // coordinates.
        assertEquals(65, point.length);
        assertEquals(4, point[0]);
        assertEquals(16, ((byte[]) made.data).length);
        // The second call finds the row and reloads it rather than making a new pair, as the equal
        // secrets and private keys show.
        ContextRegistry read = keys.keys("i1");
        assertArrayEquals((byte[]) made.data, (byte[]) read.data);
        assertEquals(((KeyPair) made.store).getPublic(), UnifiedPushHelpers.parseEcPublicKey(pub));
        assertEquals(((KeyPair) made.store).getPrivate(), ((KeyPair) read.store).getPrivate());
        keys.remove("i1");
        // After remove, a fresh registry for the same id has nothing to load.
        assertEquals(false, new ContextRegistry("i1", keys.database).isLoaded());
    }

    @Test
    public void messagesDecryptAndTamperedOnesAreRefused() throws Exception {
        ContextRegistry keys = new PushKeyManager(RuntimeEnvironment.getApplication()).keys("i2");
        ECPublicKey pub = (ECPublicKey) ((KeyPair) keys.store).getPublic();
        byte[] body = encrypt("{\"command\":\"reload\"}", pub, (byte[]) keys.data, 2);
        assertEquals("{\"command\":\"reload\"}", new String(MessagingReceiverImpl.decrypt(body, keys), StandardCharsets.UTF_8));
        byte[] tampered = body.clone();
        // The last byte lies inside the 16-byte GCM tag, so flipping one bit there must fail
        // authentication.
        tampered[tampered.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> MessagingReceiverImpl.decrypt(tampered, keys));
        // 40 bytes cuts the message inside its 86-byte header (16 salt, 4 record size, 1 key
        // length, 65 key), so no ciphertext is left.
        assertThrows(GeneralSecurityException.class, () -> MessagingReceiverImpl.decrypt(Arrays.copyOf(body, 40), keys));
        // Delimiter 1 marks a record that is not the last one, so a single-record message that
        // ends with it is refused.
        assertThrows(GeneralSecurityException.class, () -> MessagingReceiverImpl.decrypt(encrypt("x", pub, (byte[]) keys.data, 1), keys));
    }

    /** An aes128gcm Web Push message (RFC 8291) for the receiver's key and auth, with the JDK; delimiter 2 ends the last record. */
    public static byte[] encrypt(String text, ECPublicKey receiver, byte[] auth, int delimiter) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair sender = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(sender.getPrivate());
        agreement.doPhase(receiver, true);
        byte[] receiverPoint = point(receiver);
        byte[] senderPoint = point((ECPublicKey) sender.getPublic());
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        // 14 label bytes, the receiver point, the sender point, then the 0x01 counter of the first
        // HMAC block of the expansion: 145 bytes in all.
        byte[] info = ByteBuffer.allocate(14 + 65 + 65 + 1).put("WebPush: info\0".getBytes(StandardCharsets.US_ASCII))
                .put(receiverPoint).put(senderPoint).put((byte) 1).array();
        // Read inner to outer. First it extracts with auth as the salt over the ECDH secret. Then
        // one expansion with info gives 32 bytes of key material. Finally it extracts again with
        // the random salt to get prk.
        byte[] prk = hmac(salt, hmac(hmac(auth, agreement.generateSecret()), info));
        // Each key is one expansion block from prk, truncated: 16 bytes for AES-128 here and 12
        // for the GCM nonce on the next line.
        byte[] cek = Arrays.copyOf(hmac(prk, "Content-Encoding: aes128gcm\0\1".getBytes(StandardCharsets.US_ASCII)), 16);
        byte[] nonce = Arrays.copyOf(hmac(prk, "Content-Encoding: nonce\0\1".getBytes(StandardCharsets.US_ASCII)), 12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cek, "AES"), new GCMParameterSpec(128, nonce));
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        // The plaintext and its one delimiter byte are sealed together. doFinal appends the
        // 128-bit tag, so sealed is plain.length + 17 bytes.
        byte[] sealed = cipher.doFinal(ByteBuffer.allocate(plain.length + 1).put(plain).put((byte) delimiter).array());
        // The header is the 16-byte salt, record size 4096 as a big-endian int, key length 65 and
        // the sender point: 21 + 65 bytes before the ciphertext.
        return ByteBuffer.allocate(21 + 65 + sealed.length).put(salt).putInt(4096).put((byte) 65).put(senderPoint)
                .put(sealed).array();
    }

    private static byte[] point(ECPublicKey key) {
        byte[] x = key.getW().getAffineX().toByteArray();
        byte[] y = key.getW().getAffineY().toByteArray();
        byte[] out = new byte[65];
        out[0] = 4;
        // BigInteger.toByteArray gives 33 bytes, with a sign byte, for a coordinate whose top bit
        // is set, and fewer than 32 for a small one. So the last min(32, length) bytes are
        // right-aligned in a 32-byte slot. For example, a 31-byte x fills out[2..32] and leaves
        // out[1] zero.
        System.arraycopy(x, x.length - Math.min(32, x.length), out, 1 + 32 - Math.min(32, x.length), Math.min(32, x.length));
        System.arraycopy(y, y.length - Math.min(32, y.length), out, 33 + 32 - Math.min(32, y.length), Math.min(32, y.length));
        return out;
    }

    /**
     * HMAC-SHA256 always yields 32 bytes, so one block covers every key derived above.
     */
    private static byte[] hmac(byte[] key, byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }
}
