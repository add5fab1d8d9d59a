package unnamed;

public class ZeroLambda {
}
