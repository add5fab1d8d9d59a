package unnamed;

public class SpecLambdaE {
}
