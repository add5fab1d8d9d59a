package unnamed;

public class SpecLambdaB {
}
