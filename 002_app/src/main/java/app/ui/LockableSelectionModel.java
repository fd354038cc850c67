/*
 * List selection model with an on/off switch. While disabled, every overridden mutator, listener
 * add and remove, and event firing is skipped, and the call returns silently. Reading the
 * selection is unaffected. The model starts enabled through initDefaults.
 */
package app.ui;

import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionListener;

public class LockableSelectionModel extends DefaultListSelectionModel {
   private boolean enabled;
   private final SelectionOwner owner;

   public LockableSelectionModel(SelectionOwner owner) {
      this.owner = owner;
      this.initDefaults();
   }

   /**
    * Called from the constructor, so an override runs before the subclass's own field
    * initialisers.
    */
   protected void initDefaults() {
      this.setEnabled(true);
   }

   public void setEnabled(boolean en) {
      this.enabled = en;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Listeners added or removed while disabled are dropped silently, so a removal made then leaves
    * the listener registered.
    */
   public void addListSelectionListener(ListSelectionListener x) {
      if(this.isEnabled()) {
         super.addListSelectionListener(x);
      }
   }

   public void addSelectionInterval(int index0, int index1) {
      if(this.isEnabled()) {
         super.addSelectionInterval(index0, index1);
      }
   }

   public void clearSelection() {
      if(this.isEnabled()) {
         super.clearSelection();
      }
   }

   /**
    * Suppressing all three fire variants means that even inherited code which changes state
    * without an override notifies no one while the model is disabled.
    */
   protected void fireValueChanged(boolean isAdjusting) {
      if(this.isEnabled()) {
         super.fireValueChanged(isAdjusting);
      }
   }

   protected void fireValueChanged(int firstIndex, int lastIndex, boolean isAdjusting) {
      if(this.isEnabled()) {
         super.fireValueChanged(firstIndex, lastIndex, isAdjusting);
      }
   }

   protected void fireValueChanged(int firstIndex, int lastIndex) {
      if(this.isEnabled()) {
         super.fireValueChanged(firstIndex, lastIndex);
      }
   }

   public void insertIndexInterval(int index, int length, boolean before) {
      if(this.isEnabled()) {
         super.insertIndexInterval(index, length, before);
      }
   }

   /**
    * Gated alias for the inherited moveLeadSelectionIndex, which is itself not overridden here.
    */
   public void moveLeadIndex(int leadIndex) {
      if(this.isEnabled()) {
         super.moveLeadSelectionIndex(leadIndex);
      }
   }

   public void removeIndexInterval(int index0, int index1) {
      if(this.isEnabled()) {
         super.removeIndexInterval(index0, index1);
      }
   }

   public void removeListSelectionListener(ListSelectionListener x) {
      if(this.isEnabled()) {
         super.removeListSelectionListener(x);
      }
   }

   public void removeSelectionInterval(int index0, int index1) {
      if(this.isEnabled()) {
         super.removeSelectionInterval(index0, index1);
      }
   }

   public void setAnchorSelectionIndex(int anchorIndex) {
      if(this.isEnabled()) {
         super.setAnchorSelectionIndex(anchorIndex);
      }
   }

   public void setLeadAnchorNotificationEnabled(boolean notificationEnabled) {
      if(this.isEnabled()) {
         super.setLeadAnchorNotificationEnabled(notificationEnabled);
      }
   }

   public void setLeadSelectionIndex(int leadIndex) {
      if(this.isEnabled()) {
         super.setLeadSelectionIndex(leadIndex);
      }
   }

   public void setSelectionInterval(int index0, int index1) {
      if(this.isEnabled()) {
         super.setSelectionInterval(index0, index1);
      }
   }

   /**
    * A mode change requested while disabled is lost and is not applied later.
    */
   public void setSelectionMode(int selectionMode) {
      if(this.isEnabled()) {
         super.setSelectionMode(selectionMode);
      }
   }

   public void setValueIsAdjusting(boolean isAdjusting) {
      if(this.isEnabled()) {
         super.setValueIsAdjusting(isAdjusting);
      }
   }
}
