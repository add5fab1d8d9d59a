package unnamed;

public class ShortcutHolder {
}
