package unnamed;

/** The global snapshot (GlobalSnapshot): the one the state of this runtime lives in. */
public final class re1 extends u54 {
    static final re1 GLOBAL = new re1();

    private re1() {
        super(1L);
    }
}
