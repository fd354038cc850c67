/*
 * Writes a report property table for the slots of a model element, listing each slot's properties.
 * A "values" property is expanded into one block per child model. Slots appear only when report
 * settings include them and the element has at least one Model under its slots child.
 */
package app.ui;

import java.util.Iterator;

public class ModelSlotProperty extends PropertyTableWriter {

  @Override
  protected boolean hasModelSlot(ReportContext context, XmlElement elem) {
    if (!context.getSettings().getElementSettings().isSlotsIncluded())
      return false;

    XmlElement slots = XmlHelper.getChild(elem, "slots");
    return (slots != null && slots.getChildCount("Model") != 0);
  }

  @Override
  protected String getTitleKey() {
    return ReportStrings.SLOTS_TITLE;
  }

  @Override
  protected Iterator iterateModelSlots(XmlElement elem) {
    // There is no null check here, so elem must have a slots child, which hasModelSlot requires
    // before reporting true.
    XmlElement slots = XmlHelper.getChild(elem, "slots");
    return slots.iterateChildren("Model");
  }

  @Override
  protected String getTypeKey() {
    return ReportStrings.SLOTS_TYPE;
  }

  @Override
  protected boolean addProperty(ReportContext context, XmlElement elem,
                           XmlElement modelElem, ReportTable table) {
    // Properties the base writer already handled are not written again.
    if (super.addProperty(context, elem, modelElem, table))
      return true;
    String name = modelElem.getAttribute("name");
    String displayName = TextUtil.translate(modelElem.getAttribute("displayName"));

    // A single reference outside a ModelRefsProperty tag becomes one reference row, labelled with
    // the translated display name.
    if (modelElem.getChildCount("ModelRef") == 1 && !modelElem.getTagName().equals("ModelRefsProperty")) {
      ReportTables.addModelRefRow(table, displayName, modelElem.getChild("ModelRef", 0), context, 1);
      return true;
    }
    
    if ("values".equals(name))
      return addValuesTable(context, modelElem, table);

    // Returning false leaves the property unhandled by this class.
    return false;
  }

  private boolean addValuesTable(ReportContext context, 
          XmlElement modelValues, ReportTable parent) {
    // An empty values list adds nothing and reports the property as unhandled.
    if (modelValues.getChildCount("Model") == 0)
      return false;

    TextContentTable imageTable = new TextContentTable("TableTextContent");
    for (Iterator i = modelValues.childIterator(); i.hasNext(); ) {
      XmlElement child = (XmlElement)i.next();
      String modelName = child.getAttributeOrDefault("name", "");
      // Unnamed children get the untitled model label instead of an empty header.
      modelName = modelName.length() == 0 ? ReportStrings.UNTITLED + " " + 
                                ReportStrings.MODEL_LABEL : modelName;
      ReportTable value = new ReportTable(false);
      ReportTables.addHeaderRow(parent, modelName, false);
      // Each child must hold a ModelProperties child, since the result is iterated without a null
      // check.
      XmlElement childModelProperties = child.getChild("ModelProperties", 0);
      for (Iterator j = childModelProperties.childIterator(); j.hasNext(); ) {
        XmlElement childProperty = (XmlElement)j.next();
        String propName = childProperty.getAttribute("name");
        String propDisplayName = TextUtil.translate(childProperty.getAttribute("displayName"));
        String value3 = childProperty.getAttribute("value");
        // Documentation with plain text gets its own row. Name, modelType and empty values fall
        // back to a single reference or string child, and anything else is written as plain text.
        if ("documentation".equals(propName) && childProperty.getAttribute("plainTextValue").length() > 0) {
            ReportTables.addDocumentationRow(parent, propDisplayName, childProperty, context);
        } else if ("name".equals(propName) || "modelType".equals(propName) || value3.length() <= 0) {
          if (childProperty.getChildCount("ModelRef") == 1 && !childProperty.getTagName().equals("ModelRefsProperty")) {
            ReportTables.addModelRefRow(parent, propDisplayName, childProperty.getChild("ModelRef", 0), context, 1);
          } else if (childProperty.getChildCount("StringValue") == 1) {
            ReportTables.addTextRow(parent, propDisplayName, childProperty.getChild("StringValue", 0).getAttribute("value"));
          }
        } else {
          ReportTables.addTextRow(parent, propDisplayName, value3);
        }
      }

      imageTable.addTable(value);
      // A line break separates consecutive child blocks but does not follow the last one.
      if (i.hasNext()) {
        imageTable.addText(new HtmlText("<br>", null));
      }
    }
    ReportTables.addContentRow(parent, TextUtil.translate(modelValues.getAttribute("displayName")), imageTable);

    return true;
  }

  @Override
  protected void addExtraRows(ReportContext context, XmlElement elem, ReportTable table) {
  }
}
