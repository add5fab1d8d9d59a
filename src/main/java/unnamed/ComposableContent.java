package unnamed;

/**
 * A composable content lambda (composer, changed flags), the type most files mean by this name;
 * the settings button row that first stood here is SettingsButtonRow.
 */
public interface ComposableContent extends Function2<Object, Object, Object> {
}
