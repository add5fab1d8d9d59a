package unnamed;

/** Provides an instance on demand (Dagger's Provider) under the name DynamicHolder gives it. */
public interface Provider extends ProviderHolder {
}
