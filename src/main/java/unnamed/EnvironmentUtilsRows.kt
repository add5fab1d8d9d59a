/*
 * Bridges the settings screens to the Java row and screen-part implementations: most functions
 * only cast the untyped navigation controller and composer to concrete types and forward every
 * other argument. numberSetting adds logic, building one range check that both flags invalid text
 * and decides whether a value is saved; a null value shows as an empty field.
 */
package unnamed

// Settings-screen pieces under the names EnvironmentUtils.kt uses, over the Java settings rows and
// screen parts. Kept apart from EnvironmentUtilsSupport.kt because they need those rows to compile.

/** A settings screen's title bar (see ScreenParts.screenTitleBar). */
fun StateSupport.settingsTopBar(
    navController: NavControllerBase, title: String, hideBack: Boolean, modifier: Any?, navigationIcon: Any?, actions: Any?,
    composer: ComposeContext, changed: Int, defaults: Int,
) = ScreenParts.screenTitleBar(navController as AppNavController, title, hideBack, modifier, navigationIcon, actions,
    composer as UiComposer, changed, defaults)

/** A settings screen's footer (see ScreenParts.navigationFooter). */
fun StateSupport.settingsBottomBar(navController: NavControllerBase, composer: ComposeContext, changed: Int) =
    ScreenParts.navigationFooter(navController as AppNavController, composer as UiComposer, changed)

/**
 * A number settings row: a text row (ErrorHandler.textFieldSetting) whose field takes a whole number
 * inside min..max (each bound optional); other text shows the row's summary as its error and is not saved.
 */
fun StateSupport.numberSetting(
    title: String, summary: String, label: String, value: Int?, key: String, restricted: Boolean, min: Int?, max: Int?,
    modifier: Any?, onChange: UnaryFunction, trailing: Any?, composer: ComposeContext, changed: Int, changed1: Int, defaults: Int,
) {
    // Accepts only text for which c0 gives a number, compared inclusively with each bound given; a
    // null bound is open, so with min 1 and max 10, 10 passes and 11 fails.
    val inRange = object : CallbackConsumer {
        override fun invoke(p0: Any?): Any? {
            val number = KotlinStringComparisons.c0(p0.toString())
            return number != null && (min == null || number >= min) && (max == null || number <= max)
        }
    }
    val save = object : CallbackConsumer {
        override fun invoke(p0: Any?): Any? {
            // Runs the same check before saving, so rejected text never reaches onChange.
            if (inRange.invoke(p0) == true) {
                // c0 runs again on the same text; the check above means it is not null here, so !!
                // cannot throw.
                onChange.i(KotlinStringComparisons.c0(p0.toString())!!)
            }
            return kotlin.Unit
        }
    }
    // The caller's flags are this row's, so the text row gets its own (nothing defaulted).
    ErrorHandler.textFieldSetting(
        title, summary, label, value?.toString() ?: "", false, modifier as Modifier2?, key, restricted, null, inRange, summary, save,
        null, false, null, trailing as KeyboardConfig?, null, null, composer as UiComposer, 0, 0, 0,
    )
}

/** The switch settings row (see Helpers.switchSetting). */
object SwitchSettingKit {
    /**
     * Only the composer is cast, to Composer; every other argument reaches Helpers.switchSetting
     * unchanged.
     */
    fun switchSetting(
        title: String, summary: String, checked: Boolean, key: String, restricted: Boolean, onChange: CallbackConsumer,
        modifier: Any?, trailing: Any?, composer: ComposeContext, changed: Int, defaults: Int,
    ) = Helpers.switchSetting(title, summary, checked, key, restricted, onChange, modifier, trailing, composer as Composer, changed, defaults)
}

/** The choice settings row (see SelectionSettings.enumSetting). */
object SettingKit {
    /**
     * Passes every argument through, the composer included, without a cast.
     */
    fun enumSetting(
        title: String, summary: String, entries: Any?, current: Any?, key: String, restricted: Boolean, modifier: Any?,
        leading: Any?, trailing: Any?, onChange: CallbackConsumer, label: Any?, composer: ComposeContext, changed: Int,
        defaults: Int,
    ) = SelectionSettings.enumSetting(title, summary, entries, current, key, restricted, modifier, leading, trailing, onChange, label,
        composer, changed, defaults)
}
