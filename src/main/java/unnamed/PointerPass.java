package unnamed;

/** The pass a pointer event is dispatched in (PointerEventPass). */
public enum PointerPass {
    Initial,
    Main,
    Final
}
