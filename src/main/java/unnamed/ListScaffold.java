package unnamed;

public class ListScaffold {
}
