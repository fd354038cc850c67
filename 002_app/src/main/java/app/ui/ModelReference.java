/*
 * Plugin-facing wrapper around a ReferenceModel whose target is kept as one URL string. Every
 * setter calls beforeModify before it writes. The typed setters store a diagram id, a shape id or
 * a model address in that URL, and the matching getters resolve the URL again: they find the
 * element's root, look the target up through the project loader or the root's findModel, and wrap
 * the result for the plugin API.
 */
package app.ui;

import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IReference;

import java.util.HashSet;

public class ModelReference extends PluginElement
		implements IReference {

	protected final ReferenceModel	element;

	public ModelReference(ModelElement2 element) {
		// The cast means only ReferenceModel instances are accepted; anything else throws
		// ClassCastException.
		this.element = (ReferenceModel) element;		
	}

	/** The element that holds the reference: the parent of its model element. */
	public ModelElement2 getOwner() {
		return getModelElement() == null ? null : getModelElement().getParent();
	}

	@Override
	public ModelElement2 getModelElement()
	{
		return element;
	}

	public void setUrlAsDiagram(IDiagramUIModel diagram)
	{
            beforeModify();
		// A null argument clears the URL instead of storing an id.
		if (diagram == null)
			element.setUrl( (String) null);
		else
			element.setUrl( diagram.getId() );
	}

	public IDiagramUIModel getUrlAsDiagram()
	{
		return wrapDiagram( findRoot( element, new HashSet() ).getProject().getLoader().findDiagram( element.getUrl() ) );
	}

	public void setUrlAsShape(IDiagramElement diagramElement)
	{
            beforeModify();
		if (diagramElement == null)
			element.setUrl( (String) null);
		else
			element.setUrl( diagramElement.getId() );
	}

	public IDiagramElement getUrlAsShape()
	{
		return wrapShape( findRoot( element, new HashSet() ).getProject().getLoader().findShape( element.getUrl() ) );
	}

	public void setUrlAsModel(IModelElement modelElement)
	{
            beforeModify();
		if (modelElement == null)
			element.setUrl( (String) null);
		else
			element.setUrl( ((PluginElement)modelElement).getModelElement().getAddress() );
	}

	public IModelElement getUrlAsModel()
	{
		return wrapModel( findRoot( element, new HashSet() ).findModel( element.getUrl() ) );
	}

	public void setDescription(String description)
	{
            beforeModify();
		element.setDescription(description);
	}

	public String getDescription()
	{
		return element.getDescription();
	}

	public void setUrl(String url)
	{
            beforeModify();
		element.setUrl(url);
	}

	public String getUrl()
	{
		return element.getUrl();
	}

	public void setType(int type)
	{
            beforeModify();
		element.setType( type);
	}

	public int getType()
	{
		return element.getType();
	}
}
