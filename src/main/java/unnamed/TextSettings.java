package unnamed;

public class TextSettings {
}
