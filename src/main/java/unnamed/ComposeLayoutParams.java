package unnamed;

public final class ComposeLayoutParams {
}
