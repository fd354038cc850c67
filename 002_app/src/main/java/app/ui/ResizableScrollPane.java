package app.ui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

/**
 * A scroll pane whose minimum size matches its preferred size.
 */
class ResizableScrollPane extends JScrollPane {
   /**
    * Passed in at construction and held here; getMinimumSize never reads it.
    */
   final ComponentOwner owner;

   ResizableScrollPane(ComponentOwner o, Component component) {
      super(component);
      owner = o;
   }

   @Override
   public Dimension getMinimumSize() {
      // Minimum is reported as the preferred size, so layouts that honor minimums never shrink the
      // pane below it.
      return super.getPreferredSize();
   }
}
