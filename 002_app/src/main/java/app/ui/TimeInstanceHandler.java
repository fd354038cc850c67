/*
 * Reads a TimeInstance from XML in two passes. createTimeInstance builds the model element, copies
 * its common properties and stores stimulus and timeConstraint as plain strings. linkReferences
 * later turns the timeUnit and stateCondition ids into element references through the context.
 */
package app.ui;

public class TimeInstanceHandler extends AbstractElementHandler implements ElementXmlReader, ReferenceLinker, ElementListener {
   @Override
   protected void initElement(XmlElement element, ModelContext context) {
   }

   @Override
   protected ModelElement2 createTimeInstance(XmlElement element, ModelElement2 container, ElementParent parent, ModelContext context) {
      ModelElement2 element2 = this.createElement(element, "TimeInstance", ElementReader.readId(element), context, container, parent, this);
      // Common properties are read before the two specific attributes, so those attributes
      // overwrite any values of the same name.
      ElementReader.readProperties(element, element2, context);
      if (element.hasAttribute("stimulus")) {
         element2.setModelPropertyAsString("stimulus", element.getAttribute("stimulus"));
      }

      if (element.hasAttribute("timeConstraint")) {
         element2.setModelPropertyAsString("timeConstraint", element.getAttribute("timeConstraint"));
      }

      return element2;
   }

   @Override
   protected void linkReferences(ModelContext context) {
      ModelElement2 element = this.getModelElement();
      XmlElement xmlElement = this.getXmlElement();
      // An attribute that is missing, or an id the context cannot find, leaves the property unset
      // without an error, so linking only works once the referenced elements exist.
      if (xmlElement.hasAttribute("timeUnit")) {
         ModelElement2 timeUnit = context.findElement(xmlElement.getAttribute("timeUnit"));
         if (timeUnit != null) {
            element.setModelPropertyAsMetaModelElement("timeUnit", timeUnit);
         }
      }

      if (xmlElement.hasAttribute("stateCondition")) {
         ModelElement2 stateCondition = context.findElement(xmlElement.getAttribute("stateCondition"));
         if (stateCondition != null) {
            element.setModelPropertyAsMetaModelElement("stateCondition", stateCondition);
         }
      }

   }
}
