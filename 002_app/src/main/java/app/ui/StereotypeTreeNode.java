/*
 * Tree node for a stereotype that shows the stereotype's display name and builds one child node
 * per element. When a registry exists, each child's selectability comes from the registry entry
 * for the same stereotype key. The special No stereotype entry gets its own child type.
 */
package app.ui;

class StereotypeTreeNode extends TreeNodeBase implements SelectableNode {
	private Stereotype stereotype;
	/**
	 * Nodes start selectable until setSelectable changes it.
	 */
	private boolean selectable = true;
    private final StereotypeTree tree;
    
    public boolean isSelectable() {
        return selectable;
    }
    
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public StereotypeTreeNode(final StereotypeTree tree, Stereotype stereotype) {
        super();
        this.tree = tree;
        this.stereotype = stereotype;
		setUserObject(this.stereotype);
	}


	public String toString() {
		return NameUtil.displayName(stereotype.getKey());
	}

	public void setStereotype(Stereotype s) {
		stereotype = s;
	}

	public Stereotype getStereotype() {
		return stereotype;
	}

	protected Object[] getStereotypeElements() {
        return stereotype.getElements();
	}

	protected TreeChildNode createChildNode(Object element) {
    	// Apart from the No stereotype marker, every element must be a StubElement, or the cast
    	// throws.
    	if ("<No stereotype>".equals(element))                                                        
    		return new NoStereotypeChildNode(tree);
        
        StereotypeChildNode child =
			new StereotypeChildNode(tree, (StubElement) element);
        // With no registry, or no registry stereotype for the key, the child's selectability is
        // left as constructed.
        if (StereotypeTree.getRegistry() != null) {
			Stereotype metaStereotype =
				StereotypeTree.getRegistry().findStereotype(stereotype.getKey());
			if (metaStereotype != null) {
			    boolean isSelectable = true;
				String elementName =
					((StubElement) element).getName();
				StubElement[] allowed = metaStereotype.getElements();
				if (allowed != null) {
					// The child becomes unselectable when its element name equals a name in the
					// registry stereotype's element list. Otherwise it is set selectable.
					for (int i = 0; i < allowed.length; ++i) {
						if (allowed[i].getName().equals(elementName)) {
						    isSelectable = false;
							break;	
						}	
					}
				}
				child.setSelectable(isSelectable);
			}
        }
        return child;
	}
}
