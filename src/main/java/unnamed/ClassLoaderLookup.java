package unnamed;

/** The owner of the privileged context-class-loader lookup ({@link ContextClassLoaderAction}). */
public final class ClassLoaderLookup {
}
