package unnamed;

/** The selection registrar under its short name (see SelectionRegistry); a() is its subselections by selectable id. */
public interface gx3 {
    rq2 a();
}
