package unnamed

// Names only the Kotlin files use for classes the Java side already has: one class, two names.
// A Java class of the same name must not be added while an alias here stands for it.

/** TextFieldValue (text and packed selection); see PageState. */
typealias TextSelectionValue = PageState

// ScreenRestart is a Java class now (UiHelpers constructs it); it runs OpcodeBiFunction's table.

/** MQTT quality of service; see QosLevel. */
typealias MqttQos = QosLevel

/** MQTT 5 retain handling; see RetainHandling. */
typealias MqttRetainHandling = RetainHandling

/** A producer coroutine's scope with its channel (ProducerScope). */
typealias ProducerChannel = kotlinx.coroutines.channels.ProducerScope<Any?>
