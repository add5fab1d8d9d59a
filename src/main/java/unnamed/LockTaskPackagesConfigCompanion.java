/*
 * Every call returns the same shared serializer instance, so no new serializer is built.
 */
package unnamed;

/** Companion of {@link LockTaskPackagesConfig}: gives its serializer. */
public final class LockTaskPackagesConfigCompanion {
    public final KSerializer serializer() {
        return LockTaskPackagesConfigSerializer.INSTANCE;
    }
}
