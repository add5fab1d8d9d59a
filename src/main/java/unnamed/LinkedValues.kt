/*
 * Gives an ordered scatter set's view and fields the names an iterator body uses; each property
 * reads the underlying field directly.
 */
package unnamed

/**
 * The names ArrayBitScanner (the body of an ordered scatter set's iterator) gives its parts: the
 * set's Set view and the iterator that records the slot it last returned (SourceIterator kind 5),
 * the set as table, its insertion links, first slot and elements.
 */
typealias LinkedValues = MutableSetView
typealias LinkedCursor = SourceIterator

val MutableSetView.table: OrderedScatterSet get() = backing
val OrderedScatterSet.links: LongArray get() = control
val OrderedScatterSet.head: Int get() = first
val OrderedScatterSet.values: Array<Any?> get() = slots
