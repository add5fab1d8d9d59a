package unnamed;

/** A certificate chain and private key prepared for the native TLS layer (Netty's OpenSslKeyMaterial). */
public interface KeyMaterial extends Releasable {
}
