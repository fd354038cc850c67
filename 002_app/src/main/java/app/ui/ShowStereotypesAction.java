/*
 * Toggles the display of association stereotypes for the menu's presentations, taking the new
 * value from the checkbox item that fired the action.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

class ShowStereotypesAction extends ActionBase {

  /**
   * The menu containing this action.
   */
  final PresentationOptionsMenu owner;

  ShowStereotypesAction(PresentationOptionsMenu owner) {
    this.owner = owner;
  }

  @Override
  public void performAction(VPAction vpAction, VPContext vPContext, ActionEvent e) {
    // The event source must be a checkbox menu item; its selected state becomes the option value
    // passed to applyOption.
    final boolean display = ((JCheckBoxMenuItem)e.getSource()).isSelected();

    owner.applyOption(
      new MenuItemDescriptor(
        owner.presentations, "Association's Stereotypes", 2, 3, display),
        new ShowStereotypesCallback(this, display),
        "showStereotypes", boolean.class);
  }
}
