/*
 * Wraps a Netty ApplicationProtocolConfig so the OpenSSL context receives the protocol settings as
 * one value.
 */
package unnamed;

import io.netty.handler.ssl.ApplicationProtocolConfig;

/** The application-protocol settings (Netty's ApplicationProtocolConfig) an OpenSSL context is made with. */
public final class NegotiatorConfig {
    final ApplicationProtocolConfig config;

    public NegotiatorConfig(ApplicationProtocolConfig config) {
        this.config = config;
    }
}
