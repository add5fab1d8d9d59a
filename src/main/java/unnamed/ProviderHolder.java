package unnamed;

/** Provides an instance on demand (Dagger's Provider) under the name the MQTT client's factories use. */
public interface ProviderHolder extends Credentialed {
}
