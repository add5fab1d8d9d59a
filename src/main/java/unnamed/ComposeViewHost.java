package unnamed;

public class ComposeViewHost {
}
