/*
 * Tracks subscribed selectables in a list and each one's current selection in an insertion-ordered
 * map keyed by selectable id. Unsubscribing drops both the selectable and its selection, so no
 * selection outlives its selectable. The a() view answers membership straight from the live map,
 * so it reflects later changes. selectableIndex and subselections are separate state that the
 * shown methods never touch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The selectable texts of a selection container (SelectionRegistrar) and the current selection of
 * each, keyed by selectable id.
 */
public final class SelectionRegistry implements SelectionRegistrar {
    private final ArrayList<LayoutCursorCache> selectables = new ArrayList<>();
    private final Map<Long, SelectionRange> selections = new LinkedHashMap<>();

    public void subscribe(LayoutCursorCache selectable) {
        selectables.add(selectable);
    }

    public void unsubscribe(LayoutCursorCache selectable) {
        selectables.remove(selectable);
        selections.remove(selectable.selectableId);
    }

    /**
     * The selectables in reading order inside the container. Positions are the stand-in
     * renderer's, so registration order stands for reading order.
     */
    public ArrayList<LayoutCursorCache> sortedSelectables(Object containerCoordinates) {
        // Returns a fresh copy, so callers may reorder or edit it without changing the registry's
        // list.
        return new ArrayList<>(selectables);
    }

    public Map<Long, SelectionRange> selections() {
        return selections;
    }

    /** The subselections as a long-keyed map: which selectable ids have one. */
    @Override
    public LongObjectMapView a() {
        return selections::containsKey;
    }

    /** The selectable texts by id (kind 9 of WebViewKioskCoroutine looks them up). */
    public final LongKeyMap selectableIndex = new LongKeyMap();

    /** The current subselections (a LongKeyMap of selectable id to SelectionRange). */
    public final MutableValueState subselections = StateFactory.mutableStateOf(new LongKeyMap());
}
