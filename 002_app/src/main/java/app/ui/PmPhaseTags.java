/*
 * Binds the pmPhase key to container name PMPhaseContainer and element PMPhase.
 */
package app.ui;

final class PmPhaseTags implements PmTags {
   public String getKey() {
      return "pmPhase";
   }

   public String getContainerName() {
      return "PMPhaseContainer";
   }

   public String getElementName() {
      return "PMPhase";
   }
}
