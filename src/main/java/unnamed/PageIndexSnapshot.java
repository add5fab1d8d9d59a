/*
 * Value holder that pairs two GroupIndexValidator instances, one for cosmetics and one for
 * scriptlets, with equals, hashCode and toString.
 */
package unnamed;

public final class PageIndexSnapshot {
   public final GroupIndexValidator cosmetics;
   public final GroupIndexValidator scriptlets;

   public PageIndexSnapshot(GroupIndexValidator cosmetics, GroupIndexValidator scriptlets) {
      this.cosmetics = cosmetics;
      this.scriptlets = scriptlets;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PageIndexSnapshot)) {
         return false;
      } else {
         PageIndexSnapshot snapshot = (PageIndexSnapshot)other;
         return !TraversalBuilder.areEqual(this.cosmetics, snapshot.cosmetics)?false:this.scriptlets == snapshot.scriptlets;
      }
   }

   @Override
   public final int hashCode() {
      // Computes the cosmetics hash times 31 plus the scriptlets hash. Both fields are
      // dereferenced here, so neither may be null.
      int result = this.cosmetics.hashCode() * 31;
      return this.scriptlets.hashCode() + result;
   }

   @Override
   public final String toString() {
      GroupIndexValidator cosmetics = this.cosmetics;
      GroupIndexValidator scriptlets = this.scriptlets;
      // Produces text such as PageIndexSnapshot(cosmetics=<a>, scriptlets=<b>) using each field's
      // own toString.
      StringBuilder builder = new StringBuilder("PageIndexSnapshot(cosmetics=");
      builder.append(cosmetics);
      builder.append(", scriptlets=");
      builder.append(scriptlets);
      builder.append(")");
      return builder.toString();
   }
}
