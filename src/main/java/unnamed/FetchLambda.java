package unnamed;

public class FetchLambda {
}
