/*
 * Binds the pmVersion key to container PMVersionContainer and element PMVersion.
 */
package app.ui;

final class PmVersionTags implements PmTags {
   public String getKey() {
      return "pmVersion";
   }

   public String getContainerName() {
      return "PMVersionContainer";
   }

   public String getElementName() {
      return "PMVersion";
   }
}
