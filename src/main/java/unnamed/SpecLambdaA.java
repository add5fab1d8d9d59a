package unnamed;

public class SpecLambdaA {
}
