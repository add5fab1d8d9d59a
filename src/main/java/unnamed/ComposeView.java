package unnamed;

public class ComposeView {
}
