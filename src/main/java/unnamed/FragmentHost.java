package unnamed;

/** The current web-view index (a MutableIntState) under the name WebViewCreator uses. */
public interface FragmentHost extends PageLoadHandler, UiController {
}
