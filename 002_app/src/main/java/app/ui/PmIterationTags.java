/*
 * Binds the pmIteration key to container name PMIterationContainer and element name PMIteration.
 */
package app.ui;

final class PmIterationTags implements PmTags {
   public String getKey() {
      return "pmIteration";
   }

   public String getContainerName() {
      return "PMIterationContainer";
   }

   public String getElementName() {
      return "PMIteration";
   }
}
