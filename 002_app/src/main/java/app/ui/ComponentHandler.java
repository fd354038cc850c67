/*
 * Imports a "Component" template element from XML. It turns the element into an instance
 * specification when flagged, maps only diagram children, and links classifier references after
 * the import.
 */
package app.ui;

public class ComponentHandler extends PackageTemplateBase {
  public ComponentHandler() {
    super("Component");
  }

  protected boolean importElement(XmlElement elem, ModelElement2 modelElem, ImportContext context) {
    // Set before delegating, so the superclass import uses the changed model type; the flag
    // defaults to false.
    if (getBooleanAttribute(elem, "isinstance", false)) {
      setModelType("InstanceSpecification");
    }
    return super.importElement(elem, modelElem, context);
  }
  protected String[][] getChildMappings(XmlElement templateModel, ImportContext context) {
    return  new String[][]{{"diagrams", "diagram"}};
  }

  public void postImport(ImportContext context) {
    super.postImport(context);
    // Skips linking when the import produced no element or the element was deleted.
    if (getModelElement() == null || getModelElement().isDeleted())
      return;

    if (getModelElement() instanceof ComponentModel) {
      ComponentModel component = (ComponentModel)getModelElement();
      linkReferences(component, "classifiers", getXmlElement(), "type", component.getParent());
    }
  }
}
