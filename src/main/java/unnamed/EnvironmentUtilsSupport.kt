/*
 * Maps the names EnvironmentUtils.kt calls onto helpers elsewhere in the program. Most objects
 * here only forward to another function. A few do their own small work: remembering a fresh
 * settings store in the current composition slot, measuring the length of a packed offset, and
 * picking a spring from a fixed table for each motion key. The only state these helpers touch is
 * what they write into the composer's slot table, alongside the fixed spring presets.
 */
package unnamed

import android.content.Context

// Names only EnvironmentUtils.kt uses, for things the Java side has under other names. A Java
// class of the same name must not be added while a name here stands for it.

/** The composer. */
typealias ComposerRef = UiComposer

/** A one-argument callback (a row's save or validate function). */
typealias Action1 = CallbackConsumer

/** The composer's empty-slot marker. */
object ComposerEmpty {
    @JvmField
    val marker: Any = Empty.DEFAULT
}

/** stringResource under the name the file uses (see ResourceUtils). */
object ComposeKit {
    fun stringResource(id: Int, composer: ComposeContext): String = ResourceUtils.stringResource(id, composer)

    /**
     * The spread builds a fresh array from formatArgs before handing it on, so the callee never
     * holds the caller's array.
     */
    fun formattedStringResource(id: Int, formatArgs: Array<out Any?>, composer: ComposeContext): String =
        ResourceUtils.formattedStringResource(id, arrayOf(*formatArgs), composer)
}

/** The settings store remembered in the current slot, and the node's key-hash write. */
object CoreSupport {
    /** remember { UserSettings(context) }: the caller reads the slot first and calls this when it is empty. */
    fun rememberSettings(context: Context, composer: ComposeContext): UserSettings {
        // A new store is built on every call, so reuse across recompositions comes only from the
        // caller finding this one in the slot next time.
        val settings = UserSettings(context)
        // Without this write the slot stays empty, and every recomposition would build another
        // store.
        composer.updateRememberedValue(settings)
        return settings
    }

    fun applyCompositeKeyHash(hash: Int, composer: ComposeContext, value: Int, setter: Any?) {
        // The cast throws for a setter of any other type, and for null.
        NodeUpdater.applyKeyHash(hash, composer, value, setter as NodeSetter)
    }
}

/** State helpers under the name the file uses (the settings-screen pieces are in EnvironmentUtilsRows.kt). */
object StateSupport {
    fun mutableStateOf(value: Any?): SnapshotState = Bits.mutableStateOf(value)
}

/** String helpers. */
object StringExt {
    fun isBlank(text: CharSequence?): Boolean = KotlinStringTests.s0(text)

    /** text padded at the start with '0' to length (the \uXXXX escape's digits). */
    fun padStart(length: Int, text: String): String = text.padStart(length, '0')
}

/** require's failure. */
object ArgChecks {
    /**
     * The Nothing return type lets callers use fail in expression position, for example after ?:,
     * since it never returns normally.
     */
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** List helpers. */
object ListSupport {
    /**
     * An empty list gives NoSuchElementException with this message instead of an index error from
     * list[0].
     */
    fun first(list: List<*>): Any? {
        if (list.isEmpty()) {
            throw NoSuchElementException("List is empty.")
        }
        return list[0]
    }
}

/** Color equality on packed colour values. */
object ColorEquality {
    fun same(first: Long, second: Long): Boolean = first == second
}

/** A layout node's key hash: the compound key as it is. */
object ColumnSupport {
    fun hashOf(compoundKeyHash: Int): Int = compoundKeyHash
}

/** listOf over an array, and providing one composition local. */
object ProviderKit {
    /**
     * The spread copies elements, so later changes to the array do not show in the returned list.
     */
    fun listOf(elements: Array<out Any?>): List<Any?> = kotlin.collections.listOf(*elements)

    /** CompositionLocalProvider(value, content) (see LocalProviders.provide). */
    fun provide(value: Any?, content: Any?, composer: ComposeContext, changed: Int) =
        LocalProviders.provide(arrayOf(value as ProvidedEntry), content, composer, changed)
}

/** The MQTT 5 retain handling choices (see RetainHandling). */
typealias RetainHandlingOption = RetainHandling

/** A topic row's title, description and route. */
typealias TripleValue = kotlin.Triple<Any?, Any?, Any?>

/** Offset arithmetic on packed offsets (x and y float bits in the high and low halves). */
object OffsetMath {
    fun minus(first: Long, second: Long): Long = OffsetBox.d(first, second)

    /** The offset's length (Offset.getDistance). */
    fun distance(offset: Long): Float {
        // The high 32 bits hold x's float bits: shr 32 moves them down and toInt keeps them.
        val x = Float.fromBits((offset shr 32).toInt())
        // toInt keeps only the low 32 bits, which hold y's float bits.
        val y = Float.fromBits(offset.toInt())
        // Example: x 3 and y 4 give sqrt(9 + 16) = 5. The sum is taken in Float before widening to
        // Double.
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }
}

/** A motion scheme key and one of its springs. */
typealias MotionSchemeKey = MotionKey
typealias MotionSpec = Preset

/**
 * Material's standard motion scheme (MotionScheme.standard()): spatial springs damp at 0.9, effect
 * springs at 1.0, each at a default, fast and slow stiffness.
 */
object MotionSchemeSpecs {
    /**
     * Within each group a higher stiffness settles faster, so fast is 1400 and slow is 300 around
     * the default 700.
     */
    @JvmField val defaultSpatial = Preset(0.9f, 700f)
    @JvmField val fastSpatial = Preset(0.9f, 1400f)
    @JvmField val slowSpatial = Preset(0.9f, 300f)
    /**
     * Effect springs use damping 1.0 with their own stiffness steps: 3800 fast, 1600 default and
     * 800 slow.
     */
    @JvmField val defaultEffects = Preset(1.0f, 1600f)
    @JvmField val fastEffects = Preset(1.0f, 3800f)
    @JvmField val slowEffects = Preset(1.0f, 800f)

    /** The spring this scheme gives for key. */
    fun of(key: MotionKey): Preset = when (key) {
        // The when covers every MotionKey and needs no else branch, so adding a key fails to
        // compile until a branch is added here.
        MotionKey.DefaultSpatial -> defaultSpatial
        MotionKey.FastSpatial -> fastSpatial
        MotionKey.SlowSpatial -> slowSpatial
        MotionKey.DefaultEffects -> defaultEffects
        MotionKey.FastEffects -> fastEffects
        MotionKey.SlowEffects -> slowEffects
    }
}

/** The motion scheme local (LocalMotionScheme); nothing here provides another scheme than the standard one. */
object MotionLocals {
    /**
     * The default factory returns the MotionSchemeSpecs object itself, so reading the local with
     * no provider yields the standard scheme.
     */
    @JvmField
    val localMotionScheme = CompositionLocalKey(object : Action {
        override fun invoke(): Any = MotionSchemeSpecs
    }, 1.toByte())
}
