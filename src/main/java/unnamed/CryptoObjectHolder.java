/*
 * Holds one crypto object, a Signature, Cipher, Mac or IdentityCredential, chosen by which
 * constructor was called, with the other three fields set to null.
 */
package unnamed;

import android.security.identity.IdentityCredential;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class CryptoObjectHolder {
    /**
     * Callers tell which kind is held by finding the non-null field; if the argument passed in was
     * null, all four fields are null.
     */
    public final IdentityCredential credential;
    public final Cipher cipher;
    public final Mac mac;
    public final Signature signature;

    public CryptoObjectHolder(Signature signature) {
        this.signature = signature;
        this.cipher = null;
        this.mac = null;
        this.credential = null;
    }

    public CryptoObjectHolder(Cipher cipher) {
        this.signature = null;
        this.cipher = cipher;
        this.mac = null;
        this.credential = null;
    }

    public CryptoObjectHolder(Mac mac) {
        this.signature = null;
        this.cipher = null;
        this.mac = mac;
        this.credential = null;
    }

    public CryptoObjectHolder(IdentityCredential identityCredential) {
        this.signature = null;
        this.cipher = null;
        this.mac = null;
        this.credential = identityCredential;
    }
}
