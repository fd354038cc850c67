/*
 * Exports a loop node as XML tagged uml:LoopNode and writes each child under an element name
 * chosen by the child's class.
 */
package app.ui;

public class LoopNodeExporter extends NodeExporter {

	@Override
	protected void export(ModelElement2 modelElement,
			XmlElement xmlElement, ExportContext exportContext) {
		super.export(modelElement, xmlElement, exportContext);
		// The inherited "kind" attribute is dropped and xmi:type identifies the node instead.
		xmlElement.removeAttribute("kind");
		xmlElement.setAttribute("xmi:type", "uml:LoopNode");
		
		ModelElement2[] children = exportContext.getChildren(modelElement);
		// Null children are treated as none, so the loop is skipped.
		int count = (children == null ? 0 : children.length);
		
		for (int i = 0; i < count; i++) {
			ModelElement2 child = children[i];
			// For example, a CommentElement child becomes an "ownedComment" element, and any class
			// not matched below stays "node".
			String name = "node";
			if (child instanceof EdgeElement) {
				name = "edge";
			}else if(child instanceof CommentElement)
            {
                name = "ownedComment";
            } else if (child instanceof GroupElement) {
				name = "group";
			}
			exportChild(child, xmlElement.addChild(name), exportContext);
		}
	}
	
	@Override
	public boolean isExported() {
		return false;
	}
}
