/*
 * Two holders of static entry points. MqttConnectionRows forwards each row call, with changed
 * passed through, to the composable that draws the row, casting the untyped composer to the type
 * that composable takes. p11 adds a paragraph search, text-range packing and a forward to the
 * keep-alive row.
 */
package unnamed

/**
 * The rows of the MQTT Connection screen (IntentExtras.SettingsSection): each is the readable row
 * that reads and writes its "mqtt.connection.*" key (the username row is UiHelpers', in Java).
 */
object MqttConnectionRows {
    @JvmStatic
    fun serverHost(changed: Int, composer: Any) = ErrorHandler.mqttServerHostSetting(changed, composer as UiComposer)

    @JvmStatic
    fun serverPort(changed: Int, composer: Any) = ServerPortSetting(changed, composer as Composer)

    @JvmStatic
    fun websocketPath(changed: Int, composer: Any) = websocketPathSetting(changed, composer as UiComposer)

    @JvmStatic
    fun password(changed: Int, composer: Any) = ErrorHandler.mqttPasswordSetting(changed, composer as UiComposer)

    @JvmStatic
    fun keepAlive(changed: Int, composer: Any) = MqttKeepAliveSetting(changed, composer as ComposeContext)

    @JvmStatic
    fun connectTimeout(changed: Int, composer: Any) = ConnectTimeoutSetting(changed, composer as Composer)

    @JvmStatic
    fun automaticReconnect(changed: Int, composer: Any) = NavigationHelper.MqttAutoReconnectPreference(changed, composer as UiComposer)
}

/**
 * Short-named statics only Kotlin files call: w finds a paragraph, o packs a text range, g is the
 * Connection screen's keep-alive row.
 */
object p11 {
    /** The index of the paragraph (m73) whose range holds offset; the last one for offsets past the end. */
    @JvmStatic
    fun w(offset: Int, paragraphs: List<*>): Int {
        // A linear search in list order; the first paragraph whose half-open range [start, end)
        // holds offset wins.
        for (i in paragraphs.indices) {
            val info = paragraphs[i] as m73
            // Example: with ranges [0,5) and [5,9), offset 5 gives 1, and offset 12 matches none
            // and gives the last index, 1.
            if (offset >= info.start && offset < info.end) {
                return i
            }
        }
        // An empty list gives -1.
        return paragraphs.size - 1
    }

    /** TextRange(start, end): start in the high 32 bits, end in the low 32. */
    @JvmStatic
    fun o(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /**
     * Passes its composer to keepAlive, which casts it to ComposeContext.
     */
    @JvmStatic
    fun g(changed: Int, composer: ComposerBase) = MqttConnectionRows.keepAlive(changed, composer)
}
