/*
 * Holds one configuration entry with a name, a set of packages and a set of excluded packages,
 * plus an editable title and summary. The mask constructor fills each field only when its bit is
 * set. equals and hashCode cover all five fields, and the getters and setters serve the AppConfig
 * interface. Only title and summary can change after construction.
 */
package unnamed;

import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class LockTaskPackagesConfig implements AppConfig {
   public static final LockTaskPackagesConfigCompanion Companion = new LockTaskPackagesConfigCompanion();
   /**
    * Indexed like the fields name, packages, excludedPackages, title, summary: only the two set
    * slots hold lazily created entries. They are built with PUBLICATION mode, so concurrent first
    * access may compute more than once but all callers see one published value.
    */
   public static final LineIndexState[] childSerializers;
   public final String name;
   public final Set packages;
   public final Set excludedPackages;
   public String title;
   public String summary;

   static {
      SetSerializerFactory packagesSerializer = new SetSerializerFactory((byte) 7);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      childSerializers = new LineIndexState[]{null, ComposeUtils2.lazy(mode, packagesSerializer), ComposeUtils2.lazy(mode, new SetSerializerFactory((byte) 8)), null, null};
   }

   // each bit of mask tells whether the matching field was present
   public LockTaskPackagesConfig(int mask, String name, Set packages, Set excludedPackages, String title, String summary) {
      // Bit 1 is name, 2 packages, 4 excludedPackages, 8 title and 16 summary; for example, mask
      // 11 (1+2+8) keeps name, packages and title and leaves the other two null.
      if((mask & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if((mask & 2) == 0) {
         this.packages = null;
      } else {
         this.packages = packages;
      }

      if((mask & 4) == 0) {
         this.excludedPackages = null;
      } else {
         this.excludedPackages = excludedPackages;
      }

      if((mask & 8) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if((mask & 0x10) == 0) {
         this.summary = null;
         return;
      }
      this.summary = summary;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(obj instanceof LockTaskPackagesConfig) {
            LockTaskPackagesConfig other = (LockTaskPackagesConfig)obj;
            if(Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.packages, other.packages) && Intrinsics.areEqual(this.excludedPackages, other.excludedPackages) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.summary, other.summary)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final Set getExcludedPackages() {
      return this.excludedPackages;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Set getPackages() {
      return this.packages;
   }

   @Override
   public final String getSummary() {
      return this.summary;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final int hashCode() {
      String name = this.name;
      // Folds the fields in declaration order with multiplier 31, treating null as 0, so configs
      // that are equal under equals get the same hash.
      int hash = (name == null ? 0 : name.hashCode()) * 31;
      Set packages = this.packages;
      hash = (hash + (packages == null ? 0 : packages.hashCode())) * 31;
      Set excludedPackages = this.excludedPackages;
      hash = (hash + (excludedPackages == null ? 0 : excludedPackages.hashCode())) * 31;
      String title = this.title;
      hash = (hash + (title == null ? 0 : title.hashCode())) * 31;
      String summary = this.summary;
      return hash + (summary != null ? summary.hashCode() : 0);
   }

   @Override
   public final void setSummary(String summary) {
      this.summary = summary;
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
   }

   @Override
   public final String toString() {
      // Returns a fixed string whatever the field values, so distinct configs print identically.
      return "get_lock_task_packages";
   }
}
