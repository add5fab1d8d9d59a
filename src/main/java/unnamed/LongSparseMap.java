/*
 * Maps long keys to objects through two parallel arrays kept in ascending key order, with removal
 * done lazily. remove overwrites a value with a marker and sets needsCompaction. Later, size,
 * keyAt, valueAt and the growth paths of put and insert slide live entries down over marked slots
 * before they count, index or grow. Lookups depend on keys[0..size) staying sorted, which put's
 * append path and insert's positional placement both preserve. The constructor, put and insert
 * size their arrays with the same rule: round the byte count up to a (2^n - 12) size.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseMap implements Cloneable {
   /**
    * Sorted ascending over the first size slots; slots past size are ignored.
    */
   public long[] keys;
   /**
    * Parallel to keys; a slot holding the marker written by remove counts as removed but keeps its
    * index until a compaction pass.
    */
   public Object[] values;
   /**
    * Count of used slots, removed ones included, until compaction shrinks it to the live count.
    */
   public int size;
   /**
    * Set by remove and cleared by compaction or clear; while it is set, size can exceed the number
    * of live entries.
    */
   public boolean needsCompaction;

   public LongSparseMap(int initialCapacity) {
      // With zero capacity, a35.n and a35.o become the arrays and nothing new is allocated.
      if (initialCapacity == 0) {
         this.keys = a35.n;
         this.values = a35.o;
      } else {
         // Eight bytes per slot: 10 gives 80 bytes, the loop passes 4, 20 and 52 and stops at 116,
         // and 116 / 8 yields 14 slots.
         int idealBytes = initialCapacity << 3;
         // round the byte size up to the next (2^n - 12) allocation size
         for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (idealBytes <= candidate) {
               idealBytes = candidate;
               break;
            }
         }

         int capacity = idealBytes / 8;
         this.keys = new long[capacity];
         this.values = new Object[capacity];
      }
   }

   /**
    * The argument is unused; construction always delegates to capacity 10, which rounds to 14
    * slots.
    */
   public LongSparseMap(Object ignored) {
      this(10);
   }

   /**
    * A key greater than the last stored key is appended without searching, which keeps the order.
    * Any other key, including one equal to the last, goes to insert, which searches and places it.
    */
   public final void put(long key, Long value) {
      int size = this.size;
      if (size != 0 && key <= this.keys[size - 1]) {
         this.insert(value, key);
         return;
      }

      // Compaction runs only when the arrays are full, so removed slots are reclaimed before a
      // larger copy is made.
      if (this.needsCompaction) {
         long[] keys = this.keys;
         if (size >= keys.length) {
            // drop entries marked as deleted before growing
            Object[] values = this.values;
            int live = 0;

            // Two-index pass: live trails i, each surviving entry moves down to slot live, and the
            // vacated value slot is nulled; relative key order is kept, so sorting holds.
            for (int i = 0; i < size; ++i) {
               Object current = values[i];
               if (current != wn.g0) {
                  if (i != live) {
                     keys[live] = keys[i];
                     values[live] = current;
                     values[i] = null;
                  }

                  ++live;
               }
            }

            this.needsCompaction = false;
            this.size = live;
            // The local size must follow the compacted count, or the append below would land past
            // the live entries.
            size = live;
         }
      }

      // Example: 14 full slots give (14 + 1) << 3 = 120 bytes, which rounds to 244, so both arrays
      // grow to 30; Arrays.copyOf keeps the entries and pads with zeros and nulls.
      if (size >= this.keys.length) {
         int idealBytes = size + 1 << 3;
         for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (idealBytes <= candidate) {
               idealBytes = candidate;
               break;
            }
         }

         int capacity = idealBytes / 8;
         this.keys = Arrays.copyOf(this.keys, capacity);
         this.values = Arrays.copyOf(this.values, capacity);
      }

      this.keys[size] = key;
      this.values[size] = value;
      this.size = size + 1;
   }

   /**
    * Nulls the values so their references can be collected; keys stay in place because a size of 0
    * hides them.
    */
   public final void clear() {
      int size = this.size;
      Object[] values = this.values;

      for (int i = 0; i < size; ++i) {
         values[i] = null;
      }

      this.size = 0;
      this.needsCompaction = false;
   }

   @Override
   public final LongSparseMap clone() {
      try {
         // Object.clone copies the fields; cloning both arrays afterwards keeps the copy's writes
         // off this map's arrays, while the stored values themselves are shared.
         Object copy = super.clone();
         ((LongSparseMap)copy).keys = (long[])this.keys.clone();
         ((LongSparseMap)copy).values = (Object[])this.values.clone();
         return (LongSparseMap)copy;
      } catch (Throwable thrown) {
         // Any throwable, CloneNotSupportedException included, is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the value, or -1L boxed as a Long when the key is absent or removed; removed keys
    * still sit in the array and are found by the search, hence the marker check.
    */
   public final Object get(long key) {
      Long defaultValue = -1L;
      int index = a35.o(this.keys, this.size, key);
      if (index >= 0 && this.values[index] != wn.g0) {
         return this.values[index];
      }

      return defaultValue;
   }

   public final long keyAt(int index) {
      if (index >= 0 && index < this.size) {
         // Compaction runs before indexing so that index counts only live entries; e.g. keys 1, 2,
         // 3 with 2 removed give keyAt(1) == 3.
         if (this.needsCompaction) {
            int size = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int live = 0;

            for (int i = 0; i < size; ++i) {
               Object current = values[i];
               if (current != wn.g0) {
                  if (i != live) {
                     keys[live] = keys[i];
                     values[live] = current;
                     values[i] = null;
                  }

                  ++live;
               }
            }

            this.needsCompaction = false;
            this.size = live;
         }

         return this.keys[index];
      } else {
         // An out-of-range index passes a message to wp.q, and 0 is returned if that call returns.
         wp.q(StringTemplates.k(index, "Expected index to be within 0..size()-1, but was "));
         return 0L;
      }
   }

   /**
    * An exact match is overwritten in place, including a removed slot with the same key, which
    * makes that slot live again.
    */
   public final void insert(Object value, long key) {
      Object deleted = wn.g0;
      int i = a35.o(this.keys, this.size, key);
      if (i >= 0) {
         this.values[i] = value;
         return;
      }

      // not found: ~i is the insertion point
      i = ~i;
      int size = this.size;
      // A removed slot at the insertion point can take the key directly, because its old key is
      // above the new one and the slot before it is below, so no shift is needed.
      if (i < size) {
         Object[] values = this.values;
         if (values[i] == deleted) {
            this.keys[i] = key;
            values[i] = value;
            return;
         }
      }

      if (this.needsCompaction) {
         long[] keys = this.keys;
         if (size >= keys.length) {
            Object[] values = this.values;
            int live = 0;

            for (int j = 0; j < size; ++j) {
               Object current = values[j];
               if (current != deleted) {
                  if (j != live) {
                     keys[live] = keys[j];
                     values[live] = current;
                     values[j] = null;
                  }

                  ++live;
               }
            }

            this.needsCompaction = false;
            this.size = live;
            // Compaction moved entries, so the insertion point is recomputed against the live
            // count.
            i = ~a35.o(this.keys, live, key);
         }
      }

      // Re-read because compaction may have shrunk the count.
      size = this.size;
      if (size >= this.keys.length) {
         int idealBytes = size + 1 << 3;
         for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (idealBytes <= candidate) {
               idealBytes = candidate;
               break;
            }
         }

         int capacity = idealBytes / 8;
         this.keys = Arrays.copyOf(this.keys, capacity);
         this.values = Arrays.copyOf(this.values, capacity);
      }

      // Skipped when i equals size, that is, when the new key goes at the end.
      if (this.size - i != 0) {
         // shift the tail one slot right to make room at i
         long[] keys = this.keys;
         int destination = i + 1;
         up.n0(keys, keys, destination, i, this.size);
         Object[] values = this.values;
         up.o0(values, values, destination, i, this.size);
      }

      this.keys[i] = key;
      this.values[i] = value;
      ++this.size;
   }

   /**
    * The key stays in place so that searches still land on it; a key that is absent or already
    * removed changes nothing.
    */
   public final void remove(long key) {
      int index = a35.o(this.keys, this.size, key);
      if (index >= 0 && this.values[index] != wn.g0) {
         this.values[index] = wn.g0;
         this.needsCompaction = true;
      }

   }

   /**
    * Compacts before reporting, so the result counts only live entries; e.g. size 5 with two
    * removed returns 3, with the live entries now in slots 0 to 2.
    */
   public final int size() {
      if (this.needsCompaction) {
         int size = this.size;
         long[] keys = this.keys;
         Object[] values = this.values;
         int live = 0;

         for (int i = 0; i < size; ++i) {
            Object current = values[i];
            if (current != wn.g0) {
               if (i != live) {
                  keys[live] = keys[i];
                  values[live] = current;
                  values[i] = null;
               }

               ++live;
            }
         }

         this.needsCompaction = false;
         this.size = live;
      }

      return this.size;
   }

   public final Object valueAt(int index) {
      if (index >= 0 && index < this.size) {
         if (this.needsCompaction) {
            int size = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int live = 0;

            for (int i = 0; i < size; ++i) {
               Object current = values[i];
               if (current != wn.g0) {
                  if (i != live) {
                     keys[live] = keys[i];
                     values[live] = current;
                     values[i] = null;
                  }

                  ++live;
               }
            }

            this.needsCompaction = false;
            this.size = live;
         }

         return this.values[index];
      } else {
         wp.q(StringTemplates.k(index, "Expected index to be within 0..size()-1, but was "));
         return null;
      }
   }

   @Override
   public final String toString() {
      // Calling size() compacts, so this.size below is the live count and keyAt and valueAt find
      // nothing left to compact.
      if (this.size() <= 0) {
         return "{}";
      } else {
         // 28 characters per entry is only an initial guess; StringBuilder grows as needed.
         StringBuilder buffer = new StringBuilder(this.size * 28);
         buffer.append('{');
         int i = 0;

         for(int count = this.size; i < count; ++i) {
            if (i > 0) {
               buffer.append(", ");
            }

            long key = this.keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = this.valueAt(i);
            // A map stored inside itself is printed as a label instead of recursing into its own
            // toString.
            if (value != this) {
               buffer.append(value);
            } else {
               buffer.append("(this Map)");
            }
         }

         buffer.append('}');
         String result = buffer.toString();
         return result;
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because the cast is unchecked, the original throwable leaves as it is; the
      // RuntimeException return type lets callers write throw for flow analysis, but the method
      // never returns normally.
      throw (T) thrown;
   }

   /** Value-first put, as the pointer tables call it: the same as insert. */
   public final void put(Object value, long key) {
      insert(value, key);
   }
}
