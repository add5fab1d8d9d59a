package unnamed;

public class SpecLambdaC {
}
