/*
 * Reads XMI documents. Id, idref and name come from XML attributes; getModels and getDiagrams
 * collect child elements into arrays; the read, write and remove calls forward to the context's
 * ModelImporter. addToModel does nothing.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class XmiModelReader extends XmiReaderBase implements ModelElementReader, XmiDiagramSource {

	public XmiId getXmiId(XmlElement modelElem) {
        // A missing attribute still yields an XmiId, built from null.
        return new XmiId(modelElem.getAttribute("xmi.id", (String) null));
    }

    public XmiId getXmiIdRef(XmlElement modelElem) {
        return new XmiId(modelElem.getAttribute("xmi.idref", (String) null));
    }

    public String getName(XmlElement modelElem) {
        return modelElem.getAttribute("name", (String) null);
    }

	/**
	 * Returns null, not an empty array, when the "Model_Management.Model" child is missing, gives
	 * no children iterator or has no children, so callers must check for null.
	 */
	public XmlElement[] getModels(XmlElement root) {
        XmlElement modelNode = root.getChild("Model_Management.Model", 0);
        if (modelNode == null)
            return null;
        Iterator modelElems = modelNode.getChildren();
        if (modelElems == null)
            return null;
        Collection result = new ArrayList();
        while (modelElems.hasNext()) {
            result.add(modelElems.next());
        }
        int resultCnt = result.size();
        if (resultCnt > 0) {
            XmlElement[] retVal = new XmlElement[resultCnt];
            result.toArray(retVal);
            return retVal;
        }
        return null;
    }

	/**
	 * Looks in the first "diagrams" child of diagramsElem and keeps only children named
	 * "UML:Diagram"; returns null when there are none.
	 */
	public XmlElement[] getDiagrams(XmlElement modelElem, XmlElement diagramsElem) {
        XmlElement diagramElem = diagramsElem.getChild("diagrams", 0);
        if (diagramElem != null) {
            Iterator diagIter = diagramElem.getChildrenByName(
                "UML:Diagram");
            if (diagIter != null && diagIter.hasNext()) {
                Collection diagramElements = new ArrayList();
                while (diagIter.hasNext()) {
                    diagramElements.add(diagIter.next());
                }
                XmlElement[] retVal = new XmlElement[diagramElements.size()];
                diagramElements.toArray(retVal);
                return retVal;
            }
        }
        return null;
    }

	public void readElement(XmlElement rootNode, ImportContext context) {
        ModelImporter mi = context.getImporter();
        mi.importElement(rootNode, context);
    }

	/**
	 * The element is imported with both owners null.
	 */
	public void readElementRef(XmlElement rootNode, ImportContext context) {
        ModelImporter mi = context.getImporter();
        mi.importOwnedElement(rootNode, (ModelElement2) null, (ElementOwner) null, context);
    }

	/**
	 * Finishes the element through the importer's completeElement.
	 */
	public void writeElement(XmlElement resultElem, ImportContext context) {
        ModelImporter mi = context.getImporter();
        mi.completeElement(resultElem, context);
    }

	/**
	 * Drops the element through the importer's discardElement.
	 */
	public void removeElement(XmlElement elemToRemove, ImportContext context) {
        ModelImporter mi = context.getImporter();
        mi.discardElement(elemToRemove, context);
    }

    public void addToModel(XmlElement rootNode, ModelElement2 rootElem, ImportContext context) {
    }
}
