package unnamed;

public class ShortcutContent {
}
