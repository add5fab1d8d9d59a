package unnamed;

/** Base of EmptyAdapter (not android.widget.BaseAdapter); it declares no members. */
public abstract class BaseAdapter {
}
