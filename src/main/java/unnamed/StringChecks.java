package unnamed;

public class StringChecks {
}
