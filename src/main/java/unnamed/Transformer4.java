package unnamed;

public interface Transformer4 {
    public abstract Object transform(Producer producer, oi0 continuation);

    public abstract Object transformSingle(ResultHolder result);
}
