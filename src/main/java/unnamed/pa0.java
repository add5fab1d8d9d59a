package unnamed;

public final class pa0 {
}
