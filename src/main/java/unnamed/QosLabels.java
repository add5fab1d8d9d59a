/*
 * Composes one text for a QosLevel: its code, a dash, then its enum name, for example 1 -
 * AT_LEAST_ONCE.
 */
package unnamed;

/**
 * A QoS choice's label, called with the QosLevel, the composer and the changed flags: the
 * protocol value and the level's name (kinds 5 and 6 are the response and command QoS rows).
 */
public final class QosLabels implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final byte kind;

    public QosLabels(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object level, Object composer, Object changed) {
        QosLevel qos = (QosLevel) level;
        // Neither the kind nor the changed flags are read; level must be a QosLevel and composer a
        // Composer, or the casts throw.
        SettingRowLayout.text(qos.code + " - " + qos.name(), (Composer) composer);
        return Unit.INSTANCE;
    }
}
