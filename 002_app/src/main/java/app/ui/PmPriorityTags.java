/*
 * Binds the pmPriority key to container PMPriorityContainer and element PMPriority.
 */
package app.ui;

final class PmPriorityTags implements PmTags {
   public String getKey() {
      return "pmPriority";
   }

   public String getContainerName() {
      return "PMPriorityContainer";
   }

   public String getElementName() {
      return "PMPriority";
   }
}
