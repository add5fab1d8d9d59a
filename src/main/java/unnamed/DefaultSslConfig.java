/*
 * A single shared SslConfig created once in the static initializer, which supplies an empty
 * protocol list and one shared DefaultSslEngineWrapperFactory.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DefaultSslConfig implements SslConfig {
    public static final unnamed.DefaultSslConfig INSTANCE;
    private static final SslEngineWrapperFactory DEFAULT_SSL_ENGINE_WRAPPER_FACTORY;

    private DefaultSslConfig() {
    }

    /**
     * The list is empty and immutable.
     */
    @Override
    public List<String> protocols() {
        return Collections.emptyList();
    }

    @Override
    public SslEngineWrapperFactory wrapperFactory() {
        return DEFAULT_SSL_ENGINE_WRAPPER_FACTORY;
    }

    static {
        unnamed.DefaultSslConfig instance = new unnamed.DefaultSslConfig();
        INSTANCE = instance;
        DEFAULT_SSL_ENGINE_WRAPPER_FACTORY = new DefaultSslEngineWrapperFactory();
    }
}
