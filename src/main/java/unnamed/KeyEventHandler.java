package unnamed;

public class KeyEventHandler {
}
