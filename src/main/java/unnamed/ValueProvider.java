package unnamed;

/** Dagger's provider (javax.inject.Provider) under the name the flattened DoubleCheck, LazyProvider, gives it. */
public interface ValueProvider extends javax.inject.Provider {
}
