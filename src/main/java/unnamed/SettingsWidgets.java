package unnamed;

/** A name of LazyColumn's file (see LazyListKt). */
public class SettingsWidgets extends LazyListKt {
    SettingsWidgets() {
    }
}
