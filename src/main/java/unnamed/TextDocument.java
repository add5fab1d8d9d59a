package unnamed;

public class TextDocument {
}
