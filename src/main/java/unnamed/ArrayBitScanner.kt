package unnamed

private suspend fun SequenceScope<Any?>.scanArrayBits(
    entries: LinkedValues,
    cursor: LinkedCursor,
) {
    val links = entries.table.links
    var index = entries.table.head

    // Int.MAX_VALUE marks the end of the chain.
    while (index != Int.MAX_VALUE) {
        // the next index is packed into bits 31..61 of the link word
        val next = (links[index] shr 31 and 0x7fffffffL).toInt()
        // Set before yield, so the consumer sees the index of the value it gets.
        cursor.index = index
        yield(entries.table.values[index])
        index = next
    }
}
