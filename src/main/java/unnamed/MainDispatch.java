/*
 * Holds a single static constant, ModeValue.IO, as INSTANCE; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/**
 * The dispatcher the discovery publisher launches its MQTT publishes on: Dispatchers.IO (the
 * code reads it as an object's INSTANCE, as Kotlin reads Dispatchers.IO's scheduler).
 */
public final class MainDispatch {
    public static final ModeValue INSTANCE = ModeValue.IO;

    private MainDispatch() {
    }
}
