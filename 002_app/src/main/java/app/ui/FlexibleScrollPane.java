package app.ui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

/**
 * A scroll pane whose minimum size matches its preferred size.
 */
class FlexibleScrollPane extends JScrollPane {
   /**
    * Kept from construction; the scroll pane itself never reads it.
    */
   final ComponentOwner owner;

   FlexibleScrollPane(ComponentOwner owner, Component component) {
      super(component);
      this.owner = owner;
   }

   @Override
   public Dimension getMinimumSize() {
      // Reporting the preferred size as the minimum stops layouts from squeezing the pane smaller.
      return super.getPreferredSize();
   }
}
