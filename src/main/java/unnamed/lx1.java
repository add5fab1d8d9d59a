package unnamed;

public abstract class lx1 {
}
