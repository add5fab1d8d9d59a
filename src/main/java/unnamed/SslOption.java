/*
 * A context option type that subclasses can create with a name, with no behaviour of its own.
 */
package unnamed;

import io.netty.handler.ssl.SslContextOption;

/** Netty's SslContextOption under the name the OpenSSL context (SslContextImpl) takes its options by. */
public class SslOption<T> extends SslContextOption<T> {
    /**
     * Protected, so new options can only be declared by subclasses.
     */
    protected SslOption(String name) {
        super(name);
    }
}
