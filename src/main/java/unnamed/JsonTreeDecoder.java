package unnamed;

public class JsonTreeDecoder {
}
