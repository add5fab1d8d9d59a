/*
 * Item source that also lists items for a two-argument function and an argument.
 */
package unnamed;

import java.util.List;

public interface ItemLister extends ItemSource {

  List listFor(TwoArgFunction function, Object arg);
}
