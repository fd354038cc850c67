/*
 * A shape-end handler that saves the end's value element as an id in a child element's value
 * attribute. On load it looks that id up and sets the element back; afterLoad does nothing.
 */
package app.ui;

public class ValueEditor extends ShapeEndValueHandler {
   @Override
   public void save(ShapeEnd shapeEnd, XmlElement xml, IdResolver ref) {
      // A shape end without a value writes no child element at all.
      if(shapeEnd.getValue() != null) {
         xml.addChild(this.getTagName(shapeEnd)).setAttribute("value", ref.getId(shapeEnd.getValue()));
      }

   }

   @Override
   public void load(ShapeEnd shapeEnd, XmlElement xml, ProjectFacade facade, Diagram2 diagram) {
      String uid = xml.getAttribute("value", (String)null);
      // A missing attribute, or an id that finds no element, leaves the shape end's value as it
      // was.
      if(uid != null) {
         ModelElement2 value = facade.findElement(uid);
         if(value != null) {
            shapeEnd.setValue(value);
         }
      }

   }

   @Override
   public void afterLoad(ShapeEnd shapeEnd, XmlElement xml, ProjectFacade facade, Diagram2 diagram) {
   }
}
