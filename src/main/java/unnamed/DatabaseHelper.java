package unnamed;

public class DatabaseHelper {
}
