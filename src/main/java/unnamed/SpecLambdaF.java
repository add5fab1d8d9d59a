package unnamed;

public class SpecLambdaF {
}
