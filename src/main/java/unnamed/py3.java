package unnamed;

public class py3 extends SerializationException {
}
