/*
 * Lets IntentExtras.kt reach library types and the settings store through short names. Typealiases
 * point at StateFlow, MatchResult, MqttMessage, OkHttp's Task and TaskQueue, and local types, and
 * one-line extensions forward to the real members. Each settings reader hard-codes its key and
 * default, so a key renamed in the store must be renamed here as well.
 */
package unnamed

// Names only IntentExtras.kt uses, for library types and stores that exist under other names, with
// the short members it calls on them. A Java class of the same name must not be added while an
// alias here stands for it.

/** StateFlow (distinctUntilChanged leaves one as it is). */
typealias z94 = kotlinx.coroutines.flow.StateFlow<Any?>

/** A regex match (see RegexAlias): a() its group values, b() its range. */
typealias vb2 = kotlin.text.MatchResult

/** A match's group values. */
typealias tb2 = kotlin.collections.List<Any?>

/** The MQTT client's message type. */
typealias om2 = com.hivemq.client.internal.mqtt.message.MqttMessage

/** OkHttp's task and task queue, named in the task runner's log lines. */
typealias xf4 = okhttp3.internal.concurrent.Task
typealias bg4 = okhttp3.internal.concurrent.TaskQueue

/** A motion scheme key (see MotionKey). */
typealias df2 = MotionKey

/** The user settings store. */
typealias ys4 = ConfigSource

/** A byte string of the public-suffix lookup. */
typealias o10 = ByteSequence

/**
 * Group 0 is the whole match, and each capture group follows in order.
 */
fun vb2.a(): List<String> = groupValues

/**
 * The range includes the match's last character, so "ab" found at index 3 gives 3..4.
 */
fun vb2.b(): kotlin.ranges.IntRange = range

/** A range's first index. */
val kotlin.ranges.IntRange.f: Int get() = first

/** An iterator over a sequence's elements. */
fun zd1(elements: Sequence<*>): Iterator<Any?> = elements.iterator()

val xf4.a: String get() = name

/** A task queue's name (its toString). */
val bg4.b: String get() = toString()

/** Whether managed configuration sets key (the row shows locked). */
fun ys4.X1(key: String): Boolean = isRestricted(key)

fun ys4.d0(): Boolean = readBoolean("device.keep_screen_on", false)

fun ys4.n0(): Boolean = readBoolean("device.owner.lock_task_feature.overview", false)

/**
 * The escaped dollar keeps ${APP_INSTANCE_ID} as literal text in the default instead of making it
 * a Kotlin template.
 */
fun ys4.t0(): String = readString("mqtt.connection.client_id", "wk-\${APP_INSTANCE_ID}")

/**
 * Returns 0 when nothing is stored under the key.
 */
fun ys4.O0(): Int = readInt("mqtt.restrictions.topic_alias_maximum", 0)

/** The settings topic's retain handling, stored under its name; anything else is SEND. */
fun ys4.d1(): RetainHandling {
    val stored = readString("mqtt.subscribe.settings.retain_handling", RetainHandling.SEND.name)
    // Names must match exactly, including case. A missing or unknown stored name falls back to
    // SEND.
    return RetainHandling.values().firstOrNull { it.name == stored } ?: RetainHandling.SEND
}

/** kotlinx's ClassSerialDescriptorBuilder (see NamedElementRegistry); c is the element names in order. */
typealias o70 = NamedElementRegistry

val o70.c: List<Any?> get() = order

/** kotlinx's SerialDescriptorImpl (see DescriptorImpl). */
typealias my3 = DescriptorImpl

/**
 * The descriptor of serialName and kind with the elements builder registered; elementsCount is
 * the builder's element count and typeParameters are not kept by the stand-in descriptor.
 */
@Suppress("UNUSED_PARAMETER")
fun my3(serialName: String, kind: SerialKindBase, elementsCount: Int, typeParameters: List<*>, builder: o70): my3 =
    DescriptorImpl(serialName, kind as HandleFailure, builder)
