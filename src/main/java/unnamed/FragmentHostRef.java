package unnamed;

/** What hosts a fragment manager (the activity side): the lifecycle its fragments follow. */
public final class FragmentHostRef {
    public final LifecycleHolder holder;

    public FragmentHostRef(LifecycleHolder holder) {
        this.holder = holder;
    }
}
