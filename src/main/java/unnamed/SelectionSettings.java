package unnamed;

public class SelectionSettings {
}
