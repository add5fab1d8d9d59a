package unnamed;

/** rememberSaveable's SideEffect: hands the holder the latest saver, registry, key, value and inputs. */
public final class zk0 implements Action {
    private final gr3 holder;
    private final nw2 saver;
    private final kr3 registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;

    public zk0(gr3 holder, nw2 saver, kr3 registry, String key, Object value, Object[] inputs, int kind) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object invoke() {
        holder.update(saver, registry, key, value, inputs);
        return Unit.INSTANCE;
    }
}
