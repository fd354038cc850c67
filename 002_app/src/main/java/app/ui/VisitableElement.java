package app.ui;

/**
 * An element that accepts an {@link ElementVisitor} and passes itself
 * to the visitor's visit method.
 */
public class VisitableElement extends ElementBase {

	
	public VisitableElement(int type) {
		super(type);	
	}
	
    public VisitableElement(ParentNode2  owner, int type) {
		super(owner, type);
	}

	/**
	 * The visitor's result is returned unchanged to the caller.
	 */
	public Object accept(ElementVisitor visitor, Object arg) {
		return visitor.visit(this, arg);
	}
	

}
