/*
 * Builds a BPProcess model element from an XML node during import, copying its name and common
 * fields and then the optional settings under the node's details child. Each setting is applied
 * only when its child element exists, so absent entries keep the element's own defaults. Enum
 * settings map display strings to integers by position. The init and finish hooks do nothing.
 */
package app.ui;

public class BpmnProcessMapper extends XmlElementImporter implements ImportHandler, ProcessImportHandler {

  @Override
  protected void initFromXml(XmlElement node, ImportContext ctx) {
  }

  @Override
  protected ModelElement2 createProcess(XmlElement node,
      ModelElement2 parentElem, ImportTarget targetModel, ImportContext ctx) {
    // This mapper is passed as the handler for the new element.
    ModelElement2 elem = createElement(node, "BPProcess", ImportHelper.getName(node),
        ctx, parentElem, targetModel, this);

    ImportHelper.applyCommon(node, elem, ctx);


    XmlElement details = XmlQuery.getDetails(node);
    // With no details child, the element keeps only its name and common fields.
    if (details != null) {

      // bpmnId
      XmlElement bpmnId = details.getChild("bpmnId", 0);
      if (bpmnId != null) {
        String value = bpmnId.getAttribute("value", (String) null);
        // bpmnId is set only when the child has a value attribute.
        if (value != null) {
          elem.setModelPropertyAsString("bpmnId", value);
        }
      }
      
      // categories
      PropertyImporter.importProperty(elem, "categories", details, "categories", ctx);

      // assignments
      PropertyImporter.importProperty(elem, "assignments", details, "assignments", ctx);

      // adHoc
      XmlElement adHoc = details.getChild("adHoc", 0);
      if (adHoc != null) {
        // A present child with no value attribute stores false explicitly.
        boolean v = adHoc.getAttribute("value", false);
        elem.setModelPropertyAsBoolean("adHoc", v);
      }

      // adHocCompletionCondition
      XmlElement adHocCompletionCondition = details.getChild("adHocCompletionCondition", 0);
      if (adHocCompletionCondition != null) {
        // The condition is stored only when the value attribute is present.
        String v = adHocCompletionCondition.getAttribute("value", (String) null);
        if (v != null)
          elem.setModelPropertyAsString("adHocCompletionCondition", v);
      }

      // adHocOrdering
      XmlElement adHocOrdering = details.getChild("adHocOrdering", 0);
      if (adHocOrdering != null) {
        // Unlike the other settings, the ordering is read with no fallback value.
        int v = adHocOrdering.getIntAttribute("value");
        elem.setModelPropertyAsInt("adHocOrdering", v);
      }

      // suppressJoinFailure
      XmlElement suppressJoinFailure = details.getChild("suppressJoinFailure", 0);
      if (suppressJoinFailure != null) {
        boolean v = suppressJoinFailure.getAttribute("value", false);
        elem.setModelPropertyAsBoolean("suppressJoinFailure", v);
      }

      // enableInstanceCompensation
      XmlElement enableInstanceCompensation = details.getChild("enableInstanceCompensation", 0);
      if (enableInstanceCompensation != null) {
        boolean v = enableInstanceCompensation.getAttribute("value", false);
        elem.setModelPropertyAsBoolean("enableInstanceCompensation", v);
      }

      // processType
      PropertyImporter.importEnum(elem, "processType", details, "processType", new String[]{"None", "Private", "Abstract", "Collaboration"},
          new int[]{0, 1, 2, 3});
      
      // properties
      PropertyImporter.importProperty(elem, "properties", details, "properties", ctx);
      
      // status
      PropertyImporter.importEnum(elem, "status", details, "status", new String[]{"None", "Ready", "Active", "Canceled", "Aborting", "Aborted", "Completing", "Completed"}, 
          new int[]{0, 1, 2, 3, 4, 5, 6, 7});
    }
    // The element is returned whether or not details were found.
    return elem;
  }

  @Override
  protected void finishImport(ImportContext ctx) {
  }

}
