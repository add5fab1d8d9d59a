package unnamed;

/** The UnifiedPush connector's facade object, as a type (see PathPatterns). */
public interface PlatformKey {
}
