package unnamed;

public abstract class ParentWriter extends Equality {
}
