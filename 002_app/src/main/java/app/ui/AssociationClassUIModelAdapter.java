/*
 * Exposes an association class diagram element through the plugin IAssociationClassUIModel
 * interface, and returns the same element it was built from.
 */
package app.ui;

import com.vp.plugin.diagram.connector.IAssociationClassUIModel;

public class AssociationClassUIModelAdapter extends DiagramElementUIModel implements IAssociationClassUIModel {
   protected final AssociationClassModel element;

   public AssociationClassUIModelAdapter(DiagramElement elem) {
      super(elem);
      // This cast throws ClassCastException unless the element is an AssociationClassModel.
      this.element = (AssociationClassModel)elem;
   }

   @Override
   public DiagramElement getDiagramElement() {
      return this.element;
   }
}
