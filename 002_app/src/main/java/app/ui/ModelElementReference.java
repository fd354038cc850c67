/*
 * Refers to a model element either by name or by an ElementSource2 object, with an optional label.
 * It also holds an untyped collection of resources, which closeResources shuts.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

public class ModelElementReference {
	private String name ;
	private ElementSource2 modelElement ;
	private Collection resources ;
	private String label ;
	
	public ModelElementReference(String name) {
		super() ;
		this.name = name ;
	}
	
	public ModelElementReference(ElementSource2 modelElement) {
		super() ;
		this.modelElement = modelElement ;
	}
	
	public String getName() {
		return this.name ;
	}
	
	public void setName(String name) {
		this.name = name ;
	}
	
	public ElementSource2 getModelElement() {
		return this.modelElement ;
	}
	
	public void setModelElement(ElementSource2 modelElement) {
		this.modelElement = modelElement ;
	}
	
	/**
	 * True only when a name is set. A reference built from an element has no name until setName is
	 * called.
	 */
	public boolean hasName() {
		return this.getName() != null ;
	}
	
	public void setResources(Collection resourceCollection) {
		this.resources = resourceCollection ;
	}
	
	public Collection getResources() {
		return this.resources ;
	}
	
	public void closeResources() {
		// The try wraps the whole loop, so the first failure stops it and is passed to
		// ErrorReporter rather than thrown. Entries that are not FileStreamSource are skipped.
		try {	
			if (this.resources != null) {
				Iterator iter = this.resources.iterator() ;
				while (iter.hasNext()) {
					Object o = iter.next() ;
					if (o instanceof FileStreamSource)
						((FileStreamSource) o).close() ;
				}
			}
		} catch(Exception e) {
			// failures while closing are only reported
			ErrorReporter.report(e) ;
		}
	}
	
	public void setLabel(String label) {
		this.label = label ;
	}
	
	public String getLabel() {
		return this.label ;
	}
}
