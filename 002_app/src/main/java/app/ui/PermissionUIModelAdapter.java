/*
 * Exposes a permission diagram element through the plugin IPermissionUIModel interface, and
 * returns the same element it was built from.
 */
package app.ui;

import com.vp.plugin.diagram.connector.IPermissionUIModel;

public class PermissionUIModelAdapter extends DiagramElementUIModel implements IPermissionUIModel {
   protected final PermissionModel element;

   public PermissionUIModelAdapter(DiagramElement elem) {
      super(elem);
      // This cast throws ClassCastException unless the element is a PermissionModel.
      this.element = (PermissionModel)elem;
   }

   @Override
   public DiagramElement getDiagramElement() {
      return this.element;
   }
}
