package unnamed;

public class StringOps {
}
