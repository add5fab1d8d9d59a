package unnamed;

public class SpecLambdaG {
}
