/*
 * Adapts a request type with its own field names to ProviderSettings through default methods.
 * Implementers supply only the seven accessors declared here, and every ProviderSettings read or
 * write is forwarded to the matching one.
 */
package unnamed;

import java.util.Set;

/**
 * A remote request under the names the lock-task packages request gives its fields; see
 * ProviderSettings (name is the request's message id, title its response topic, summary its
 * correlation data).
 */
public interface AppConfig extends ProviderSettings {
    String getName();

    Set getPackages();

    Set getExcludedPackages();

    String getTitle();

    String getSummary();

    void setTitle(String title);

    void setSummary(String summary);

    @Override
    default String getPackageName() {
        return getName();
    }

    @Override
    default Set getEnabledKeys() {
        return getPackages();
    }

    @Override
    default Set getDisabledKeys() {
        return getExcludedPackages();
    }

    @Override
    default String getVersion() {
        return getTitle();
    }

    @Override
    default void setEndpoint(String value) {
        setTitle(value);
    }

    @Override
    default String getDisplayName() {
        return getSummary();
    }

    @Override
    default void setLabel(String value) {
        setSummary(value);
    }
}
