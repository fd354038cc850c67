/*
 * Writes a FinalState as a "final" child of the parent, with an id from the write context and its
 * entry, exit and done-data children under "onentry", "onexit" and "donedata".
 */
package app.ui;

public class FinalStateWriter implements ElementWriter
{
	public void writeElement(ModelElement2 modelElement, XmlElement parent, WriteContext context) 
	{
		FinalState finalState = (FinalState)modelElement;
		XmlElement element = parent.createChild("final");
		element.setAttribute("id", context.generateId(finalState, true));
		context.writeChildren(finalState.getOnEntry(), "onentry", element);
		context.writeChildren(finalState.getOnExit(), "onexit", element);
		context.writeChildren(finalState.getDoneData(), "donedata", element);
	}
}
