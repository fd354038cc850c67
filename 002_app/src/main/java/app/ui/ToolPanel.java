/*
 * A diagram panel that keeps its ToolView in step with the model. It refreshes the view on state
 * updates, on explicit refreshes, and when ToolPart children are added, removed, changed or moved.
 * State updates are skipped while the model is updating or once the panel is disposed, and child
 * events are skipped only while the model is updating. setMode switches the view's activity and
 * relays out the panel only when visibility actually changes, but it sets the label every time.
 * Static helpers give package code the view's mode, tree, buttons and refresh.
 */
package app.ui;

class ToolPanel extends AbstractToolPanel implements ToolModeListener {
   private boolean visible;
   private boolean active;
   private String label;
   protected void updateState(StateEvent changeEvent) {
      super.updateState(changeEvent);
      // Skipping the refresh during a model update means a batch of changes does not refresh the
      // view at each step.
      if(!this.getModel().isUpdating() && !this.isDisposed()) {
         ((ToolView)this.getView()).refresh();
      }

   }

   protected void onRefresh() {
      // Unlike the other handlers, this refresh ignores whether the model is updating.
      super.onRefresh();
      ((ToolView)this.getView()).refresh();
   }

   public void onChildAdded(EditPart child) {
      super.onChildAdded(child);
      // Children that are not ToolParts get only the superclass handling and leave the view as it
      // is.
      if(!this.getModel().isUpdating() && child instanceof ToolPart) {
         ((ToolView)this.getView()).refresh();
      }

   }

   public void onChildRemoved(EditPart child) {
      super.onChildRemoved(child);
      if(!this.getModel().isUpdating() && child instanceof ToolPart) {
         ((ToolView)this.getView()).refresh();
      }

   }

   public void onChildChanged(EditPart child) {
      super.onChildChanged(child);
      if(!this.getModel().isUpdating() && child instanceof ToolPart) {
         ((ToolView)this.getView()).refresh();
      }

   }

   public void onChildMoved(EditPart child) {
      super.onChildMoved(child);
      if(!this.getModel().isUpdating() && child instanceof ToolPart) {
         ((ToolView)this.getView()).refresh();
      }

   }

   ToolPanel(Diagram2 diag, DiagramStyle style) {
      super(diag, style);
   }

   /**
    * scroll drives visibility and pan is unused. For example, calling this twice with scroll=true
    * activates the view and relays out only the first time, while the label is set on both calls.
    */
   public void setMode(boolean scroll, String label, boolean pan) {
      PanelComponent panel = this.getPanelComponent();
      if(this.visible != scroll) {
         this.visible = scroll;
         if(this.visible) {
            ((ToolView)this.getView()).setActive(true);
            ((ToolView)this.getView()).activate();
         } else {
            ((ToolView)this.getView()).setActive(false);
         }

         panel.relayout();
      }

      ((LabeledPanel)panel).setLabel(label);
   }

   public boolean isReadOnly() {
      return false;
   }

   public boolean accepts(BaseComponent baseComponent) {
      // Returns true only for ToolComponent instances, and null gives false through instanceof.
      return baseComponent instanceof ToolComponent;
   }

   public String getTitle(TitleKey key) {
      return ((ToolView)this.getView()).getTitle(key);
   }

   /** Shows the panel anew (its view's Model toggle changed: ItemChangeHandler). */
   static void refresh(ToolPanel panel) {
      // Lets package code reach the protected onRefresh.
      panel.onRefresh();
   }

   /** 2 while the panel's view shows the model tree, else 1. */
   static int getMode(ToolPanel panel) {
      return ((ToolView)panel.getView()).getMode();
   }

   /**
    * This accessor and the ones below cast the view to ToolView, so they assume the panel's view
    * is one.
    */
   static javax.swing.JTree getTree(ToolPanel panel) {
      return ((ToolView)panel.getView()).getTree();
   }

   static javax.swing.JButton getPrimaryButton(ToolPanel panel) {
      return ((ToolView)panel.getView()).getPrimaryButton();
   }

   static javax.swing.JButton getSecondaryButton(ToolPanel panel) {
      return ((ToolView)panel.getView()).getSecondaryButton();
   }
}
