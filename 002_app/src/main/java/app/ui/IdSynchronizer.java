/*
 * Applies a batch of id assignments to a model. It sorts IdPair entries into element and diagram
 * lists and hands them to ModelUpdater.update as parallel arrays. It also reads the BPMN id
 * carried by a pair's element or diagram.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

public class IdSynchronizer implements IdMapper {

   private final IdRepository repo;


   public IdSynchronizer(IdRepository repo) {
      this.repo = repo;
   }


   public void applyIdMappings(IdPair[] ids, Project2 model) {
      // A null batch does nothing, but an empty one still reaches ModelUpdater.update with four
      // empty arrays.
      if (ids == null) {
         return;
      }
      final int length = ids.length;
      Collection elements = new ArrayList();
      Collection elementIds = new ArrayList();
      Collection diagrams = new ArrayList();
      Collection diagramIds = new ArrayList();
      // The element and id lists grow together, so index i in each array refers to the same pair.
      // For (e1,"a"), (diagram d1,"b"), (e2,"c"), the element arrays become [e1,e2] and ["a","c"],
      // and the diagram arrays become [d1] and ["b"].
      for (int i = 0; i < length; i++) {
         IdPair idPair = ids[i];
         // A pair with an element counts only as an element, even if it also has a diagram. A pair
         // with neither is dropped, and a null entry throws NullPointerException.
         if (idPair.getElement() != null) {
            elements.add(idPair.getElement());
            elementIds.add(idPair.getId());
         }
         else if (idPair.getDiagram() != null) {
            diagrams.add(idPair.getDiagram());
            diagramIds.add(idPair.getId());
         }
      }
      ModelElement2[] elementArray = new ModelElement2[elements.size()];
      elements.toArray(elementArray);
      String[] elementIdArray = new String[elementIds.size()];
      elementIds.toArray(elementIdArray);
      Diagram2[] diagramArray = new Diagram2[diagrams.size()];
      diagrams.toArray(diagramArray);
      String[] diagramIdArray = new String[diagramIds.size()];
      diagramIds.toArray(diagramIdArray);
      ModelUpdater.update(model, elementArray, elementIdArray, diagramArray, diagramIdArray);
   }


   public String getBpmnId(IdPair idPair) {
      BpmnElement bpmnElement = null;
      // The element is tried first. When it is absent or not a BpmnElement, the diagram is tried;
      // if neither qualifies, the pair is logged and null is returned.
      if (idPair.getElement() != null && idPair.getElement() instanceof BpmnElement) {
         bpmnElement = (BpmnElement)idPair.getElement();
      }
      else if (idPair.getDiagram() != null && idPair.getDiagram() instanceof BpmnElement) {
         bpmnElement = (BpmnElement)idPair.getDiagram();
      }
      else {
         AppLog.logMessage("Unknown BPMN-Id model: " + idPair.getElement() + ", " + idPair.getDiagram());
      }
      String bpmnId = null;
      if (bpmnElement != null) {
         bpmnId = bpmnElement.getBpmnId();
      }
      return bpmnId;
   }

}
