package unnamed;

public class ContextAwareListener {
}
