package unnamed;

public class JsonParser extends lx1 {
}
