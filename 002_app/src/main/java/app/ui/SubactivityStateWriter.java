/*
 * Exports a subactivity state to XMI as a UML:SubactivityState child of the given parent. The
 * element gets the context's export id, the common attributes and the state attributes. Its entry,
 * exit and doActivity actions follow in that order, then its contents, and the new element is
 * returned.
 */
package app.ui;

public class SubactivityStateWriter extends XmiStateWriter {
    
  @Override
  protected XmlElement createSubactivityState(ModelElement2 model, XmlElement parent, ExportContext writer) {
      return buildSubactivityState(model, parent, writer);
  }


  private XmlElement buildSubactivityState(ModelElement2 element, XmlElement parent, ExportContext writer) {

    //element
    XmlElement aState;
    aState=parent.addChild("UML:SubactivityState");
    aState.setAttribute("xmi.id", writer.getId(element));

    XmiExportHelper.writeCommonAttributes(element,aState);

    writeStateAttributes(aState);

    super.writeAction(element,aState,writer,"entry","UML:State.entry");
    super.writeAction(element,aState,writer,"exit","UML:State.exit");
    super.writeAction(element,aState,writer,"doActivity","UML:State.doActivity");

    super.writeContents(element,aState,writer);

    return aState;
  }

}
