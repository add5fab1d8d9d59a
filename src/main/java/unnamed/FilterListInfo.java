/*
 * Immutable statistics for one filter list: its item, size in bytes, rule counts by kind, skipped
 * rules keyed by reason, and the partial-rule count. equals, hashCode and toString all cover the
 * same nine constructor fields in the same order. totalCount is derived from partialRules rather
 * than passed in, so it adds no state of its own.
 */
package unnamed;

import java.util.Map;

public final class FilterListInfo {
   public final FilterItem item;
   public final long sizeBytes;
   public final int networkRules;
   public final int cosmeticRules;
   public final int unsupportedRules;
   public final int invalidRules;
   public final int scriptletRules;
   public final Map skipReasons;
   public final int partialRules;
   /** The count the partial-rules section shows: rules kept only in part (their "$all"). */
   public final int totalCount;

   public FilterListInfo(FilterItem item, long sizeBytes, int networkRules, int cosmeticRules, int unsupportedRules, int invalidRules, int scriptletRules, Map skipReasons, int partialRules) {
      this.item = item;
      this.sizeBytes = sizeBytes;
      this.networkRules = networkRules;
      this.cosmeticRules = cosmeticRules;
      this.unsupportedRules = unsupportedRules;
      this.invalidRules = invalidRules;
      this.scriptletRules = scriptletRules;
      this.skipReasons = skipReasons;
      this.partialRules = partialRules;
      // totalCount is copied from partialRules, so the two always match. This is why equals,
      // hashCode and toString can leave totalCount out without breaking consistency.
      this.totalCount = partialRules;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FilterListInfo)) {
         return false;
      } else {
         FilterListInfo info = (FilterListInfo)other;
         // Fields are compared from the item down to partialRules, and the first mismatch returns
         // false.
         if(!this.item.equals(info.item)) {
            return false;
         } else if(this.sizeBytes != info.sizeBytes) {
            return false;
         } else if(this.networkRules != info.networkRules) {
            return false;
         } else if(this.cosmeticRules != info.cosmeticRules) {
            return false;
         } else if(this.unsupportedRules != info.unsupportedRules) {
            return false;
         } else if(this.invalidRules != info.invalidRules) {
            return false;
         } else if(this.scriptletRules != info.scriptletRules) {
            return false;
         } else if(!this.skipReasons.equals(info.skipReasons)) {
            return false;
         } else {
            return this.partialRules == info.partialRules;
         }
      }
   }

   @Override
   public final int hashCode() {
      // sizeBytes is folded in through mixLong. Each remaining field is then added after
      // multiplying the running value by 31, in the field order that equals uses, so equal objects
      // hash alike.
      return ((((((StyleMerger.mixLong(this.item.hashCode() * 31, 31, this.sizeBytes) + this.networkRules) * 31 + this.cosmeticRules) * 31 + this.unsupportedRules) * 31 + this.invalidRules) * 31 + this.scriptletRules) * 31 + this.skipReasons.hashCode()) * 31 + this.partialRules;
   }

   @Override
   public final String toString() {
      return "FilterListInfo(item=" + this.item + ", sizeBytes=" + this.sizeBytes + ", networkRules=" + this.networkRules + ", cosmeticRules=" + this.cosmeticRules + ", unsupportedRules=" + this.unsupportedRules + ", invalidRules=" + this.invalidRules + ", scriptletRules=" + this.scriptletRules + ", skipReasons=" + this.skipReasons + ", partialRules=" + this.partialRules + ")";
   }
}
