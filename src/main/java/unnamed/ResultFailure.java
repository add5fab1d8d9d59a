package unnamed;

public class ResultFailure {
}
