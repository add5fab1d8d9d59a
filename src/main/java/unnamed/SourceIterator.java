/*
 * Iterates one of six kinds of source, with the kind fixed by the constructor and every method
 * switching on it. Kind 0 generates values from a ParseNode's seed action and step function until
 * one returns null. Kinds 1 and 2 wrap a NodeIterator built asynchronously over a collection and
 * remove through that collection's backing store. Kind 3 walks elements linked through map
 * entries, kind 4 yields a start-to-end window of a RangeView's items, and kind 5 follows an
 * ordered scatter set's insertion chain. Only kinds 1, 2 and 5 support remove.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class SourceIterator implements Iterator, ReadOnlyCollection {
   /**
    * Kind 0 uses it as generator state (-2 unseeded, -1 needs the next value, 0 ended, 1 value
    * ready). Kinds 1, 2 and 5 use it as the position to remove, with -1 meaning none. Kind 3
    * counts returned elements, and kind 4 counts items consumed from the underlying iterator.
    */
   public int index;
   public final byte kind;
   public final Object source;
   /**
    * Kind 0 holds the last generated value, kinds 1 and 2 hold the NodeIterator, kind 3 the next
    * element, kind 4 the items iterator, and kind 5 the next slot as an Integer, where
    * Integer.MAX_VALUE marks the end.
    */
   public Object current;

   public SourceIterator(ParseNode source) {
      this.kind = 0;
      this.source = source;
      this.index = -2;
   }

   public SourceIterator(ValueCollection source) {
      this.kind = 1;
      this.source = source;
      this.index = -1;
      this.current = LifecycleScopes.async(new SlotValueCollector(source, this, null));
   }

   public SourceIterator(SourceCollection source) {
      this.kind = 2;
      this.source = source;
      this.index = -1;
      this.current = LifecycleScopes.async(new SourceCollector(source, this, null));
   }

   public SourceIterator(RangeView source) {
      this.kind = 4;
      this.source = source;
      this.current = source.items.iterator();
   }

   /** Over an ordered scatter set's insertion chain; current is the next slot, index the last one returned. */
   public SourceIterator(MutableSetView source) {
      this.kind = 5;
      this.source = source;
      this.index = -1;
      this.current = source.backing.first;
   }

   public SourceIterator(Object current, Map source) {
      this.kind = 3;
      this.current = current;
      this.source = source;
   }

   // Produces the next generated value: -2 means the seed has not been taken yet
   public final void computeNext() {
      int index = this.index;
      ParseNode node = (ParseNode) this.source;
      Object value;
      if (index == -2) {
         value = ((Action) node.seed).perform();
      } else {
         CallbackConsumer step = (CallbackConsumer) node.step;
         value = step.accept(this.current);
      }
      this.current = value;
      // A null value ends the sequence for good, since index 0 is never negative, so hasNext never
      // recomputes.
      this.index = value == null ? 0 : 1;
   }

   @Override
   public final boolean hasNext() {
      byte kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            // A negative index means no value is buffered, so one is computed; repeated hasNext
            // calls then reuse that buffered value.
            if (this.index < 0) {
               this.computeNext();
            }
            return this.index == 1;
         case 1:
            return ((NodeIterator) this.current).hasNext();
         case 2:
            return ((NodeIterator) this.current).hasNext();
         case 3:
            // The walk stops after as many elements as the map holds, counted by index, not at a
            // terminal link.
            return this.index < ((Map) source).size();
         case 5:
            return (Integer) this.current != Integer.MAX_VALUE;
         default: {
            RangeView range = (RangeView) source;
            Iterator iterator = (Iterator) this.current;
            // Items before start are skipped lazily on the first query. Example: start 2 and end 4
            // over a, b, c, d, e skips a and b, then yields c and d and stops.
            while (this.index < range.start && iterator.hasNext()) {
               iterator.next();
               this.index++;
            }
            return this.index < range.end && iterator.hasNext();
         }
      }
   }

   @Override
   public final Object next() {
      byte kind = this.kind;
      Object source = this.source;
      Object value = null;
      switch (kind) {
         case 0:
            if (this.index < 0) {
               this.computeNext();
            }
            if (this.index != 0) {
               value = this.current;
               // Setting -1 rather than -2 makes the next computeNext apply the step to this value
               // instead of reading the seed again.
               this.index = -1;
            } else {
               TypedDispatcher.throwNoSuchElement();
            }
            return value;
         case 1:
            return ((NodeIterator) this.current).next();
         case 2:
            return ((NodeIterator) this.current).next();
         case 3:
            if (hasNext()) {
               value = this.current;
               this.index++;
               // The lookup relies on the element's current hash. A missing entry means that hash
               // changed after insertion, which is reported as concurrent modification.
               Object links = ((Map) source).get(value);
               if (links == null) {
                  throw new ConcurrentModificationException("Hash code of an element (" + value
                        + ") has changed after it was added to the persistent set.");
               }
               this.current = ((SetLinks) links).next;
            } else {
               TypedDispatcher.throwNoSuchElement();
            }
            return value;
         case 5: {
            if (!hasNext()) {
               TypedDispatcher.throwNoSuchElement();
            }
            OrderedScatterSet set = ((MutableSetView) source).backing;
            int slot = (Integer) this.current;
            // The slot just returned is kept so remove() can delete it.
            this.index = slot;
            // The next slot is read before the caller may remove this one.
            this.current = (int) (set.control[slot] >> 31 & 0x7fffffffL);
            return set.slots[slot];
         }
         default: {
            RangeView range = (RangeView) source;
            Iterator iterator = (Iterator) this.current;
            while (this.index < range.start && iterator.hasNext()) {
               iterator.next();
               this.index++;
            }
            int index = this.index;
            if (index < range.end) {
               index++;
               this.index = index;
               value = iterator.next();
            } else {
               TypedDispatcher.throwNoSuchElement();
            }
            return value;
         }
      }
   }

   @Override
   public final void remove() {
      byte kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1: {
            int index = this.index;
            // When index is -1, nothing has been returned since the last removal, so a second
            // remove() does nothing instead of throwing.
            if (index != -1) {
               ((ValueCollection) source).backing.removeEntryAt(index);
               this.index = -1;
            }
            return;
         }
         case 2: {
            int index = this.index;
            if (index != -1) {
               ((SourceCollection) source).backing.removeAt(index);
               this.index = -1;
            }
            return;
         }
         case 3:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 5: {
            if (this.index != -1) {
               ((MutableSetView) source).mutable.removeAt(this.index);
               this.index = -1;
            }
            return;
         }
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
