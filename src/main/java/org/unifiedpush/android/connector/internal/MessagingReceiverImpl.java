/*
 * Handles a distributor's broadcasts away from the main thread: onReceive passes the context,
 * intent and pending result to DispatchTask2, and c does the work for one broadcast. c maps the
 * token extra to an instance through the PushKeyManager's database, drops broadcasts whose token
 * is unknown, then branches on the action. Message bodies go through decrypt, which uses hmac and
 * concat to derive the content key and nonce from the ECDH secret, the auth secret and the
 * message's salt before AES-GCM opens the single record.
 */
package org.unifiedpush.android.connector.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.ContextRegistry;
import unnamed.DeferredAction;
import unnamed.DispatchTask2;
import unnamed.SubscriptionDatabase;
import unnamed.DatabaseHelper;
import unnamed.Diagnostics;
import unnamed.EntryIdentity;
import unnamed.Helpers;
import unnamed.PushKeyManager;
import unnamed.RemoteCommandRouter;
import unnamed.SwitchCallback;

/**
 * The UnifiedPush connector's receiver of a distributor's broadcasts: a new endpoint is stored
 * with the instance's keys, a message is decrypted (Web Push, aes128gcm) and handed to the app's
 * command path, an unregistration forgets the endpoint and keys.
 */
public class MessagingReceiverImpl extends BroadcastReceiver {
    /** Set once a broadcast has been handled. */
    public static Boolean a;

    /**
     * goAsync must be called here, before onReceive returns, so that the broadcast stays pending
     * while the worker thread runs.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast is handled off the main thread (DispatchTask2 kind 0), then finished.
        new Thread(new DispatchTask2(this, context, intent, goAsync(), (byte) 0)).start();
    }

    public final void c(Context context, Intent intent) {
        // The flag is set before the token check, so even a broadcast that is ignored counts as
        // handled.
        a = Boolean.TRUE;
        String token = intent.getStringExtra("token");
        PushKeyManager keyManager = new PushKeyManager(context);
        DatabaseHelper database = keyManager.database;
        // A missing token extra skips the lookup and is treated like an unknown token.
        String instance = token == null ? null : database.instanceForToken(token);
        if (instance == null) {
            Diagnostics.log("push ignored", "unknown token " + token);
            return;
        }
        // String.valueOf turns a null action into "null", so the string switch below never meets
        // null and throws; that action falls to the default branch.
        String action = String.valueOf(intent.getAction());
        try {
            switch (action) {
                case "org.unifiedpush.android.connector.NEW_ENDPOINT": {
                    String endpoint = intent.getStringExtra("endpoint");
                    if (endpoint == null) {
                        return;
                    }
                    // This runs before findKey reads the keys row, and stored is used without a
                    // null check, so the row must exist by then.
                    keyManager.keys(instance);
                    // The keys row holds the auth secret and the public point as ContextRegistry wrote them.
                    EntryIdentity stored = database.findKey(instance);
                    database.saveEndpoint(instance, endpoint, stored.pubkey, stored.auth);
                    database.acknowledgeDistributor(database.savedDistributor());
                    Diagnostics.log("new endpoint", "instance: " + instance + "\nendpoint: " + endpoint);
                    return;
                }
                case "org.unifiedpush.android.connector.MESSAGE": {
                    byte[] body = intent.getByteArrayExtra("bytesMessage");
                    String message;
                    try {
                        // A null body becomes an empty array, which decrypt refuses as too short;
                        // that lands in the catch below and is only logged.
                        message = new String(decrypt(body == null ? new byte[0] : body, keyManager.keys(instance)), StandardCharsets.UTF_8);
                    } catch (GeneralSecurityException | RuntimeException e) {
                        Diagnostics.log("message refused", "instance: " + instance + "\ncould not decrypt: " + e);
                        return;
                    }
                    SwitchCallback failed = new SwitchCallback(instance, context, (byte) 18);
                    // A message that route does not take as a command is reported through the same
                    // kind-18 callback as a failure.
                    if (!RemoteCommandRouter.route(context, message, failed)) {
                        failed.invoke(new IllegalArgumentException("not a command"));
                    }
                    return;
                }
                case "org.unifiedpush.android.connector.UNREGISTERED":
                    // The endpoints are removed before, and outside, the transaction that removes
                    // the registration and the keys.
                    database.removeEndpoints();
                    // The registration (its tokens with it) and the keys go (DeferredAction 4).
                    SQLiteDatabase db = database.openHelper.getWritableDatabase();
                    SubscriptionDatabase.inTransaction(db, new DeferredAction(instance, db, keyManager, null, (byte) 4));
                    return;
                default:
                    // Every other action is only logged, together with its reason extra.
                    Diagnostics.log("push " + action, "instance: " + instance + "\nreason: " + intent.getStringExtra("reason"));
            }
        } catch (Exception e) {
            // Any failure in the branches above, apart from a decryption error, which is logged
            // and returns, goes to the kind-18 callback.
            new SwitchCallback(instance, context, (byte) 18).invoke(e);
        }
    }

    /**
     * Web Push message decryption (RFC 8291 over RFC 8188 aes128gcm, one record): the header holds
     * the salt, the record size and the sender's public key; keys is ContextRegistry kind 14.
     */
    public static byte[] decrypt(byte[] body, ContextRegistry keys) throws GeneralSecurityException {
        ByteBuffer buffer = ByteBuffer.wrap(body);
        // The minimum is 16 salt bytes, 4 record-size bytes and 1 key-length byte (21), then 65
        // key bytes, then 17: the 16-byte GCM tag plus one delimiter byte.
        if (body.length < 21 + 65 + 17) {
            throw new GeneralSecurityException("message too short");
        }
        byte[] salt = new byte[16];
        buffer.get(salt);
        // The record size is read past; everything after the sender key is decrypted as one
        // record.
        buffer.getInt();
        // The length byte is masked to 0..255. Only 65, an uncompressed P-256 point, is accepted.
        byte[] senderKey = new byte[buffer.get() & 0xff];
        if (senderKey.length != 65) {
            throw new GeneralSecurityException("bad sender key length");
        }
        buffer.get(senderKey);
        byte[] ciphertext = new byte[buffer.remaining()];
        buffer.get(ciphertext);

        KeyPair pair = (KeyPair) keys.store;
        ECPublicKey receiverKey = (ECPublicKey) pair.getPublic();
        ECPublicKey sender = (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(
                new ECPublicKeySpec(Helpers.decodePoint(senderKey, 1, 1), receiverKey.getParams()));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(pair.getPrivate());
        agreement.doPhase(sender, true);
        byte[] secret = agreement.generateSecret();

        byte[] receiverPoint = Helpers.encodePoint(1, 1, receiverKey.getW());
        byte[] keyInfo = concat("WebPush: info\0".getBytes(StandardCharsets.US_ASCII), receiverPoint, senderKey, new byte[] {1});
        // HKDF over HMAC-SHA256. The inner hmac is the extract step with the auth secret as salt.
        // The outer one is the first expand block, because keyInfo ends in byte 1, and its full 32
        // bytes become the IKM.
        byte[] ikm = hmac(hmac((byte[]) keys.data, secret), keyInfo);
        // Second extract, with the message's 16-byte salt; cek and nonce are the first expand
        // blocks of prk, cut to 16 and 12 bytes.
        byte[] prk = hmac(salt, ikm);
        byte[] cek = Arrays.copyOf(hmac(prk, concat("Content-Encoding: aes128gcm\0".getBytes(StandardCharsets.US_ASCII), new byte[] {1})), 16);
        byte[] nonce = Arrays.copyOf(hmac(prk, concat("Content-Encoding: nonce\0".getBytes(StandardCharsets.US_ASCII), new byte[] {1})), 12);

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cek, "AES"), new GCMParameterSpec(128, nonce));
        // doFinal checks the 128-bit tag and throws on any mismatch, so a tampered body never
        // yields plaintext.
        byte[] plain = cipher.doFinal(ciphertext);
        // The last record ends with delimiter 2, then zero padding.
        int end = plain.length - 1;
        // Example: plain "hi",2,0,0 gives end 4, then 3, then stops at 2, where plain[2] is 2, and
        // "hi" is returned. An all-zero or empty plaintext ends with end -1 and is refused.
        while (end >= 0 && plain[end] == 0) {
            end--;
        }
        if (end < 0 || plain[end] != 2) {
            throw new GeneralSecurityException("bad padding");
        }
        return Arrays.copyOf(plain, end);
    }

    private static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        // Each call makes a new Mac keyed with key, so no MAC state is shared between derivation
        // steps.
        return mac.doFinal(data);
    }

    private static byte[] concat(byte[]... parts) {
        // The output is sized to the sum of the part lengths, and the parts are copied in argument
        // order with no separators.
        ByteBuffer out = ByteBuffer.allocate(Arrays.stream(parts).mapToInt(p -> p.length).sum());
        for (byte[] part : parts) {
            out.put(part);
        }
        return out.array();
    }
}
