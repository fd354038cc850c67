/*
 * Writes text properties to XML as child elements whose "value" attribute holds the text, and
 * reads them back, rewriting references on the way. On export, keys ending in Id or Ids go through
 * the context's export-id mapping, and keys ending in Address or Addresses are split into parts
 * whose ids are each mapped. On import, readValue stores the raw value, except that a ProcessInfo
 * diagram's bpmnId is handed to the import context. writeBack then maps id and address values back
 * to the ids of diagrams, diagram elements or model elements the context can find.
 */
package app.ui;

public class BpmnIdValueHandler extends PropertyValueHandler {

  @Override
  public void writeValue(TextProperty elem, XmlElement node, ExportContext context) {
    String value = elem.getValue();
    // A null value writes no child, so a later read keeps the property's current value as the
    // attribute default.
    if (value != null) {
      String v = encodeValue(elem.getName(), value, context);
      node.addChild(getTagName(elem)).setAttribute("value", v);
    }
  }

  @Override
  public void readValue(TextProperty elem, XmlElement node, ImportContext ctx, Diagram2 diagram) {
    // When the attribute is missing, the property's current value is used.
    String value = node.getAttribute("value", elem.getValue());
    // A ProcessInfo diagram's bpmnId is given to the context and is not stored on the property.
    if (diagram instanceof ProcessInfo && elem.getName().equals("bpmnId")) {
      ctx.setBpmnId((ProcessInfo) diagram, value);
    } else {
      elem.setValue(value);
    }
  }

  @Override
  public void writeBack(TextProperty elem, XmlElement node, ImportContext ctx, Diagram2 diagram) {
    // The ProcessInfo bpmnId was routed to the context in readValue, so it is left alone here.
    if ((diagram instanceof ProcessInfo) && elem.getName().equals("bpmnId")) {
      return;
    }

    // Only id and address keys hold references that need resolving.
    if (!isAddressOrIdKey(elem.getName())) return;

    String value = node.getAttribute("value", elem.getValue());
    value = resolveValue(elem.getName(), value, ctx);
    elem.setValue(value);
  }

  public static String encodeValue(String key, String value, ExportContext context) {
    // The id test runs first, so a key such as "parentIds" maps the whole value as one id and
    // never reaches the address branch.
    if (key.endsWith("Id") || key.endsWith("Ids")) {
      value = context.toExportId(value);
    } else if (key.endsWith("Address") || key.endsWith("Addresses")) {
      AddressPart[] parts = AddressCodec.split(value);
      // A null split is treated as zero parts, which leaves the value unchanged.
      int sz = parts == null ? 0 : parts.length;

      if (sz > 0) {
        StringBuffer buffer = new StringBuffer();
        // For parts p0, p1, p2 the output is id(p0) + sep(p1) + id(p1) + sep(p2) + id(p2); the
        // first part's separator is never written.
        buffer.append(context.toExportId(parts[0].id));
        for (int i = 1; i < sz; i++) {
          AddressPart addr = parts[i];
          buffer.append(addr.separator);
          buffer.append(context.toExportId(addr.id));
        }
        value = buffer.toString();
      }
    }
    return value;
  }

  public static boolean isAddressOrIdKey(String key) {
    if (key.endsWith("Id") || key.endsWith("Ids") ||
        key.endsWith("Address") || key.endsWith("Addresses"))
      return true;
    return false;
  }

  public static String resolveValue(String key, String value, ImportContext ctx) {
    // A null value is returned as it is.
    if (value == null) return value;

    if (key.endsWith("Id") || key.endsWith("Ids")) {
      value = resolveReference(value, ctx);
    } else if (key.endsWith("Address") || key.endsWith("Addresses")) {
      AddressPart[] parts = AddressCodec.split(value);
      int sz = parts == null ? 0 : parts.length;
      if (sz > 0) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(resolveReference(parts[0].id, ctx));
        for (int i = 1; i < sz; i++) {
          AddressPart addr = parts[i];
          buffer.append(addr.separator);
          buffer.append(resolveReference(addr.id, ctx));
        }
        value = buffer.toString();
      } 
    }
    return value;
  }

  /**
   * Looks up a diagram, then a diagram element with no diagram given, then a model element, and
   * returns the first match's id. An id that none of them knows is returned unchanged.
   */
  private static String resolveReference(String id, ImportContext ctx) {
    Diagram2 diagram = ctx.findDiagram(id);
    if (diagram != null) {
      return diagram.getId();
    }
    DiagramElement diagramElem = ctx.findDiagramElement((Diagram2) null, id);
    if (diagramElem != null) {
      return diagramElem.getId();
    }
    ModelElement2 me = ctx.findModelElement(id);
    if (me != null) {
      return me.getId();
    }
    return id;
  }

}
