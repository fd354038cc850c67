/*
 * Binds the pmDiscipline key to container name PMDisciplineContainer and element name
 * PMDiscipline.
 */
package app.ui;

final class PmDisciplineTags implements PmTags {
   public String getKey() {
      return "pmDiscipline";
   }

   public String getContainerName() {
      return "PMDisciplineContainer";
   }

   public String getElementName() {
      return "PMDiscipline";
   }
}
