/*
 * Stereotype figure labeled with the localized word Mission between angle brackets and drawn with
 * the Mission icon. It reports depth 5 and a level one above its superclass's.
 */
package app.ui;

import javax.swing.Icon;

public class MissionStereotypeFigure extends StereotypeFigure {
  protected int getDepth() {
    return 5;
  }
  
  protected final int getLevel() {
    return super.getLevel() + 1;
  }
  
   public MissionStereotypeFigure(Diagram2 diagram, DiagramStyle diagramstyle) {
    super(diagram, diagramstyle);
  }

  protected String getDisplayName() {
    // Only the word is translated; the brackets around it are fixed.
    return new StringBuffer("<<").append(Localizer.getInstance().translate("Mission")).append(">>").toString();
  }

  protected Icon getDisplayIcon() {
    return IconLoader.load("icons/VPUML/diagram/bmm/stereotype/Mission.png");
  }
}
