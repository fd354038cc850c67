/*
 * Enables the primary and secondary buttons of the tool panel only when the tree feature is on,
 * the panel is in mode 2 and the last selected node is a writable ModelNode3. In every other state
 * the buttons are left unchanged.
 */
package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class TreeSelectionHandler2 implements TreeSelectionListener {
   private final ToolPanel owner;

   TreeSelectionHandler2(ToolPanel owner) {
      this.owner = owner;
   }

   public void valueChanged(TreeSelectionEvent event) {
      if (ProductFeatures.treeEnabled && ToolPanel.getMode(this.owner) == 2) {
         Object selected = ToolPanel.getTree(this.owner).getLastSelectedPathComponent();
         // An empty selection gives null, which fails the instanceof test, so both buttons are
         // disabled.
         boolean enabled = selected instanceof ModelNode3 && !((ModelNode3)selected).isReadOnly();
         ToolPanel.getPrimaryButton(this.owner).setEnabled(enabled);
         ToolPanel.getSecondaryButton(this.owner).setEnabled(enabled);
      }
   }
}
