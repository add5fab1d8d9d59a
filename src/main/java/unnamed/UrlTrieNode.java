/*
 * Radix trie over '/'-separated byte paths that finds and indexes route handlers. Each node holds
 * a segment, a map of non-empty child segments, a separate wildcardChild for the empty segment,
 * and two handler queues: handlers, collected only where a path ends, and anyHandlers, collected
 * at every level passed. match moves a shared PathCursor down one level per call and is called
 * again until it returns null. split inserts an intermediate node where a path diverges, and prune
 * removes or merges emptied nodes upward.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentMap;

public final class UrlTrieNode {
	public static final HashConfig defaultConfig = new HashConfig(4, new TypedDispatcher((byte) 10));

	public HashBucketMap children;
	public LinkedQueue handlers;
	public LinkedQueue anyHandlers;
	public UrlSegment segment;
	public UrlTrieNode parent;
	public UrlTrieNode wildcardChild; // child whose segment is empty

	public UrlTrieNode(UrlTrieNode parent, UrlSegment segment) {
		this.parent = parent;
		this.segment = segment;
	}

	public static void collectRoutes(RouteCollector collector, LinkedQueue list) {
		if (list != null) {
			collector.collecting = true;
			for (RouteNode node = (RouteNode) list.head; node != null; node = (RouteNode) node.next) {
				RouteHandler handler = node.handler;
				if (handler != null) {
					collector.collect(handler);
				}
			}
		}
	}

	/**
	 * Checks the rest of a PrefixSegment node against the cursor, starting one byte past
	 * prefixSegment.length and one past cursor.position. On success, position and mark move past
	 * the match. Every failure returns null before the cursor changes. Null nodes and other
	 * segment kinds pass through unchanged.
	 */
	public static UrlTrieNode matchPrefix(UrlTrieNode node, PathCursor cursor) {
		if (node != null) {
			UrlSegment segment = node.segment;
			if (segment instanceof PrefixSegment) {
				PrefixSegment prefixSegment = (PrefixSegment) segment;
				int endPos = cursor.limit;
				byte[] nodeData = prefixSegment.bytes;
				byte[] urlData = cursor.bytes;

				if (!cursor.hasMore()) {
					return null;
				}

				int pos = cursor.position + 1;
				int nodePos = prefixSegment.length + 1;

				// Take node bytes 'a/+/c' with length 1 and a cursor over 'a/xy/c' at position 1.
				// Pos 2 and nodePos 2 meet '+', which moves pos to the '/' at 4. Then '/' and 'c'
				// match, pos reaches the limit 6 as nodePos reaches 5, and the cursor moves to 6.
				while (true) {
					boolean isEnd = pos == endPos;
					if (nodePos == nodeData.length) {
						if (isEnd || urlData[pos] == (byte) '/') {
							cursor.position = pos;
							cursor.mark = pos;
							return node;
						}
						return null;
					}
					if (isEnd) {
						return null;
					}
					byte nodeByte = nodeData[nodePos];
					if (urlData[pos] == nodeByte) {
						pos++;
					} else if (nodeByte == (byte) '+') {
						// '+' consumes one whole level
						while (pos < endPos && urlData[pos] != (byte) '/') {
							pos++;
						}
					} else {
						return null;
					}
					nodePos++;
				}
			}
		}
		return node;
	}

	/**
	 * Tail to head, rebuilds the full path of each marked node as filter, '/', segment, then '/#'
	 * when multiLevel (the '/' only with a segment). It then files a Subscription for that path
	 * under the node's type in store.
	 */
	public static void indexRoutes(
		LinkedQueue list,
		UrlSegment segment,
		boolean multiLevel,
		TreeMap store
	) {
		boolean seen = false;

		for (RouteNode node = (RouteNode) list.tail; node != null; node = (RouteNode) node.prev) {
			byte options = node.flags;
			if (!node.marked) continue;

			byte[] filter = node.filter;
			if (filter == null) {
				// Among marked nodes without a filter, only the one nearest the tail is indexed.
				if (seen) continue;
				seen = true;
			}

			// With filter 'a', segment 'b' and multiLevel, length is 2 for 'a/', 1 for 'b', then 1
			// for '/' and 1 for '#', which gives the 5 bytes 'a/b/#'.
			int length = 0;

			if (filter != null) {
				length += filter.length + 1;
			}

			if (segment != null) {
				length += segment.bytes.length;
			}

			if (multiLevel) {
				if (segment != null) {
					length++;
				}

				length++;
			}

			byte[] pathBytes = new byte[length];
			int pos = 0;

			if (filter != null) {
				System.arraycopy(filter, 0, pathBytes, pos, filter.length);
				pos += filter.length;
				pathBytes[pos++] = (byte) '/';
			}

			if (segment != null) {
				byte[] segmentBytes = segment.bytes;
				System.arraycopy(segmentBytes, 0, pathBytes, pos, segmentBytes.length);
				pos += segmentBytes.length;
			}

			if (multiLevel) {
				if (segment != null) {
					pathBytes[pos++] = (byte) '/';
				}

				pathBytes[pos] = (byte) '#';
			}

			LiteralSegment urlSegment = null;

			if (length != 0 && length <= 0xFFFF && !ReservedChecks.isReserved(pathBytes)) {
				boolean matches = false;

				if (length >= 7) {
					matches = true;

					// "$share/" prefix
					for (int i = 0; i < 7; i++) {
						if (pathBytes[i] != "$share/".charAt(i)) {
							matches = false;
							break;
						}
					}

					// A '$share/' path gets a segment only with a non-empty share name free of '#'
					// and '+', followed by '/' and at least one more byte. Otherwise urlSegment
					// stays null, because the literal fallback is skipped once the prefix has
					// matched.
					if (matches) {
						boolean valid = true;
						int slashPos = 7;
						for (; slashPos < length; slashPos++) {
							byte b = pathBytes[slashPos];

							if (b == '/') break;

							if (b == '#' || b == '+') {
								// a wildcard in the share name makes the filter invalid
								valid = false;
								break;
							}
						}

						if (valid && slashPos != 7 && slashPos < --length) {
							int nameEnd = slashPos + 1;

							int endIndex = LiteralSegment.findEnd(pathBytes, nameEnd);
							if (endIndex != -1) {
								ParamSegment paramSegment = new ParamSegment(pathBytes, endIndex);
								urlSegment = paramSegment;
								paramSegment.nameEnd = nameEnd;
							}
						}
					}
				}

				if (!matches) {
					int endIndex = LiteralSegment.findEnd(pathBytes, 0);
					if (endIndex != -1) {
						urlSegment = new LiteralSegment(pathBytes, endIndex);
					}
				}
			}

			// Bits 0-1 give the QoS, bits 2 and 3 the two booleans, and bits 4-5 a code remapped 0
			// to 1, 1 to 2, 2 to 3 and 3 to 0. For options 0x25 this gives QoS 1, first flag true,
			// second false, and code 2 becomes 3.
			QosLevel qos = QosLevel.fromValue(options & 3);
			int rh = (options & 48) >> 4;
			int rhValue;
			if (rh == 0) rhValue = 1;
			else if (rh == 1) rhValue = 2;
			else if (rh == 2) rhValue = 3;
			else rhValue = 0;

			Subscription subscription = new Subscription(
				urlSegment,
				qos,
				(options & 4) != 0,
				rhValue,
				(options & 8) != 0
			);

			Integer type = node.type;

			Object entries;
			if (store instanceof ConcurrentMap) {
				ConcurrentMap concurrentStore = (ConcurrentMap) store;
				entries = concurrentStore.get(type);
				if (entries == null) {
					entries = new LinkedList<>();
					Object existing = concurrentStore.putIfAbsent(type, entries);
					if (existing != null) {
						entries = existing;
					}
				}
			} else {
				entries = store.get(type);
				if (entries == null) {
					entries = new LinkedList<>();
					store.put(type, entries);
				}
			}
			((List) entries).add(subscription);
		}
	}

	/**
	 * Detaches each node whose type equals flash and whose filter equals the segment's bytes,
	 * freeing its handler slot. When remove is false, such nodes are only marked for indexRoutes.
	 * Returns whether the queue ended empty, and false for a null queue.
	 */
	public static boolean removeRoutes(
		LinkedQueue list,
		LiteralSegment literalSegment,
		int flash,
		boolean remove
	) {
		if (list != null) {
			byte[] segmentBytes = literalSegment.toBytes();

			for (RouteNode node = (RouteNode) list.head; node != null; node = (RouteNode) node.next) {
				if (node.type == flash && Arrays.equals(segmentBytes, node.filter)) {
					if (remove) {
						RouteHandler handler = node.handler;
						if (handler != null) {
							handler.owner.remove(node.slot);
						}

						list.unlink(node);
					} else {
						node.marked = true;
					}
				}
			}

			return list.isEmpty();
		}

		return false;
	}

	/**
	 * Works like matchPrefix but compares the remaining bytes in one region match, with no '+'
	 * handling. The URL must end or hold '/' exactly where the node's bytes end.
	 */
	public static UrlTrieNode matchExact(UrlTrieNode node, PathCursor cursor) {
		if (node != null) {
			UrlSegment segment = node.segment;
			if (segment instanceof PrefixSegment) {
				PrefixSegment prefixSegment = (PrefixSegment) segment;
				byte[] nodeData = prefixSegment.bytes;
				int nodePrefixStart = prefixSegment.length;
				int start = cursor.position;
				int endPos = cursor.limit;

				// For node bytes 'a/bc' with length 1 and start 1, endIndex is 1 + 4 - 1 = 4.
				int endIndex = start + nodeData.length - nodePrefixStart;

				if (endIndex <= endPos && (endIndex == endPos || cursor.bytes[endIndex] == (byte) '/')) {
					boolean matches = ByteRanges.regionMatches(
						cursor.bytes, start + 1,
						endIndex,
						nodeData, nodePrefixStart + 1,
						nodeData.length
					);

					if (matches) {
						cursor.position = endIndex;
						cursor.mark = endIndex;
						return node;
					}
				}
				return null;
			}
		}
		return node;
	}

	/**
	 * Acts only on a non-root node with no handler queues. A leaf is removed from its parent's
	 * wildcard slot or child map, the map is dropped once emptied, and pruning continues upward. A
	 * node whose only child is the wildcard or a single map entry hands that child to the parent
	 * with the two segments concatenated. A node with both kinds of child, or with several map
	 * children, stays.
	 */
	public final void prune() {
		UrlTrieNode node = this.parent;
		if (node != null && handlers == null && anyHandlers == null) {
			UrlTrieNode wildcard = this.wildcardChild;
			boolean wildcardExists = wildcard != null;

			HashBucketMap children = this.children;
			boolean childrenExist = children != null;

			if (!wildcardExists) {
				if (!childrenExist) {
					if (this.segment.isEmpty()) {
						node.wildcardChild = null;
					} else {
						node.children.remove(this.segment);

						if (node.children.count == 0) {
							node.children = null;
						}
					}

					this.parent.prune();
					return;
				}

				// a single remaining child is merged into this node's place
				if (children.count == 1) {
					UrlTrieNode child = (UrlTrieNode) children.first();
					child.parent = node;
					child.segment = PrefixSegment.concat(segment, child.segment);

					if (child.segment.isEmpty()) {
						node.wildcardChild = child;
					} else {
						node.children.add(child);
					}

					return;
				}
			} else if (!childrenExist) {
				wildcard.segment = PrefixSegment.concat(segment, wildcard.segment);
				wildcard.parent = node;

				if (wildcard.segment.isEmpty()) {
					node.wildcardChild = wildcard;
				} else {
					node.children.add(wildcard);
				}
			}
		}
	}

	/**
	 * Collects anyHandlers and advances one level, then returns the next node to call match on, or
	 * null when nothing matches. At the end of the path it collects both queues and returns null.
	 */
	public final UrlTrieNode match(PathCursor cursor, RouteCollector collector) {
		if (cursor.hasMore()) {
			collectRoutes(collector, anyHandlers);
			cursor.advance();

			UrlTrieNode optionNode = null;

			if (children != null) {
				optionNode = (UrlTrieNode) children.get(cursor);
			}

			UrlTrieNode wildcard = wildcardChild;
			if (optionNode == null) {
				return UrlTrieNode.matchPrefix(wildcard, cursor);
			}
			if (wildcard == null) {
				return UrlTrieNode.matchPrefix(optionNode, cursor);
			}

			// When both the exact child and the wildcard could apply, a copy of the cursor
			// explores the wildcard branch separately. Because matchPrefix leaves the cursor
			// untouched on failure, a failed exact match can fall back to the wildcard on the same
			// cursor.
			byte[] bytes = cursor.bytes;
			int mark = cursor.mark;
			int position = cursor.position;
			int limit = cursor.limit;

			PathCursor otherCursor = new PathCursor(mark, bytes, position, limit);
			UrlTrieNode route1 = UrlTrieNode.matchPrefix(optionNode, cursor);
			if (route1 == null) {
				return UrlTrieNode.matchPrefix(wildcard, cursor);
			}
			UrlTrieNode route2 = UrlTrieNode.matchPrefix(wildcard, otherCursor);
			if (route2 != null) {
				// walk the other branch to its end so its routes are collected too
				for (UrlTrieNode multiWildcard = route2; multiWildcard != null; multiWildcard = multiWildcard.match(otherCursor, collector)) {
				}
			}
			return route1;
		} else {
			collectRoutes(collector, handlers);
			collectRoutes(collector, anyHandlers);
			return null;
		}
	}

	/**
	 * Splits node at the last '/' boundary its PrefixSegment bytes share with the cursor, and
	 * moves the cursor to that boundary. An intermediate node under this node takes the common
	 * part, and node is re-parented beneath it with the rest. If the whole segment matches, or the
	 * segment is not a PrefixSegment, node is returned unchanged.
	 */
	public final UrlTrieNode split(UrlTrieNode node, PathCursor cursor) {
		UrlSegment segment = node.segment;
		if (segment instanceof PrefixSegment) {
			PrefixSegment prefixSegment = (PrefixSegment) segment;
			byte[] nodeData = prefixSegment.bytes;
			byte[] urlData = cursor.bytes;
			int matched = prefixSegment.length;
			int splitAt;

			if (cursor.hasMore()) {
				int urlPos = cursor.position + 1;
				int nodePos = matched + 1;
				int lastSlash = urlPos - 1;
				splitAt = matched;

				// Take bytes 'a/b/c' with length 1 and a cursor over 'a/b/d' at position 1. 'b'
				// matches, the '/' at 3 sets lastSlash and splitAt to 3, and 'c' against 'd' stops
				// the loop, so segment2 becomes 'a/b' and the child segment 'c'.
				while (true) {
					boolean moreChars = nodePos != nodeData.length;
					boolean urlAtEnd = urlPos == cursor.limit;
					if (!moreChars || urlAtEnd) {
						boolean atBoundary;
						if (urlAtEnd) {
							atBoundary = !moreChars || nodeData[nodePos] == (byte) '/';
						} else {
							atBoundary = urlData[urlPos] == (byte) '/';
						}
						if (atBoundary) {
							lastSlash = urlPos;
							splitAt = nodePos;
						}
						break;
					}
					byte nodeByte = nodeData[nodePos];
					if (urlData[urlPos] != nodeByte) {
						break;
					}
					if (nodeByte == (byte) '/') {
						lastSlash = urlPos;
						splitAt = nodePos;
					}
					urlPos++;
					nodePos++;
				}

				cursor.position = lastSlash;
				cursor.mark = lastSlash;
			} else {
				splitAt = matched;
			}
			UrlSegment segment2;
			if (splitAt == nodeData.length) {
				segment2 = segment;
			} else if (splitAt == matched) {
				segment2 = UrlSegment.of(nodeData, 0, matched);
			} else {
				segment2 = new PrefixSegment(Arrays.copyOfRange(nodeData, 0, splitAt), matched);
			}

			if (segment2 != segment) {
				int slashPos = splitAt + 1;
				int endPos = slashPos;
				while (true) {
					if (endPos >= nodeData.length) {
						endPos = nodeData.length;
						break;
					}
					if (nodeData[endPos] == (byte) '/') break;
					endPos++;
				}
				UrlSegment childSegment;
				if (endPos == nodeData.length) {
					childSegment = UrlSegment.of(nodeData, slashPos, nodeData.length);
				} else {
					childSegment = new PrefixSegment(
						Arrays.copyOfRange(nodeData, slashPos, nodeData.length),
						endPos - slashPos
					);
				}
				UrlTrieNode intermediateNode = new UrlTrieNode(this, segment2);

				if (segment2.isEmpty()) {
					this.wildcardChild = intermediateNode;
				} else {
					this.children.add(intermediateNode);
				}

				node.parent = intermediateNode;
				node.segment = childSegment;

				if (childSegment.isEmpty()) {
					intermediateNode.wildcardChild = node;
				} else {
					intermediateNode.children = new HashBucketMap(defaultConfig);
					intermediateNode.children.add(node);
				}
				return intermediateNode;
			}

			return node;
		} else {
			return node;
		}
	}
}
