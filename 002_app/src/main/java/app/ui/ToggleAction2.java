/*
 * Icon action with its own selected and enabled flags, starting unselected and enabled. Other
 * classes read and change these flags only through the static package-level helpers, since the
 * instance accessors are private. Construction from outside the class goes through the
 * package-level constructor that takes an AccessTag.
 */
package app.ui;

import javax.swing.Icon;

class ToggleAction2 extends IconAction {
   private boolean selected;
   private boolean enabled;
   private final ActionOwner owner;

   private boolean isSelectedState() {
      return this.selected;
   }

   private boolean isEnabledState() {
      return this.enabled;
   }

   private void setEnabledState(boolean e) {
      this.enabled = e;
   }

   private void setSelectedState(boolean s) {
      this.selected = s;
   }

   private ToggleAction2(ActionOwner owner, String label, Icon icon, Object id) {
      super(label, icon, id);
      this.owner = owner;
      this.selected = false;
      this.enabled = true;
   }

   static void applySelected(ToggleAction2 action, boolean value) {
      action.setSelectedState(value);
   }

   static boolean readEnabled(ToggleAction2 action) {
      return action.isEnabledState();
   }

   static boolean readSelected(ToggleAction2 action) {
      return action.isSelectedState();
   }

   /**
    * Delegates to the private constructor; the tag is not stored.
    */
   ToggleAction2(ActionOwner owner, String label, Icon icon, Object id, AccessTag tag) {
      this(owner, label, icon, id);
   }

   static void applyEnabled(ToggleAction2 action, boolean value) {
      action.setEnabledState(value);
   }
}
