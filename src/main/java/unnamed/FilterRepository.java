package unnamed;

public class FilterRepository {
}
