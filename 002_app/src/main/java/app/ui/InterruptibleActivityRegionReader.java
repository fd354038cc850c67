/*
 * Imports an interruptible activity region from XML. createElement builds the model element, reads
 * its common properties, then imports each child of the first "children" element as owned by the
 * new region. importChildren sends the same children through the importer's plain importElement
 * path with no owner, and finishImport does nothing.
 */
package app.ui;

import java.util.Iterator;

public class InterruptibleActivityRegionReader extends ElementReaderBase implements ActivityElementReader,
		RegionElementReader {

	@Override
	protected void importChildren(XmlElement elem, ImportContext context) {
        ModelImporter ipater = context.getImporter();

        // children
        XmlElement children = elem.getChild("children", 0);
        if (children != null) {
            Iterator inner = children.getChildren();
            // A null iterator or one with no items skips the import.
            if (inner != null && inner.hasNext()) {
                while (inner.hasNext()) {
                    ipater.importElement(
                        (XmlElement)inner.next(), 
                        context);
                }
            }
        }
	}

	@Override
	protected ModelElement2 createElement(XmlElement e, ModelElement2 owner,
			ElementOwner mpk, ImportContext context) {

        ModelImporter ipater = context.getImporter();
        ModelElement2 retVal = null;
        
        // creation
        retVal = 
            createModelElement(e, "InterruptibleActivityRegion", XmiReadUtil.readId(e),
            context, owner, mpk, this);
        
        // common properties
        XmiReadUtil.readCommonProperties(e, retVal, context);
        
        // children
        XmlElement children = e.getChild("children", 0);
        if (children != null) {
            Iterator inner = children.getChildren();
            if (inner != null && inner.hasNext()) {
                while (inner.hasNext()) {
                    // Each child gets the new region as owner and a null ElementOwner.
                    ipater.importOwnedElement(
                        (XmlElement)inner.next(), 
                        retVal, (ElementOwner) null, context);
                }
            }
        }
		return retVal;
	}

	@Override
	protected void finishImport(ImportContext context) {	}

}
