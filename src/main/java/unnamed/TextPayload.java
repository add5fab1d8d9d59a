package unnamed;

public class TextPayload {
}
