package app.ui;

/**
 * Holds two diagram elements for its owner.
 */
class ElementPairHolder {

	private DiagramElement first;
	private DiagramElement second;
	private final ReferenceOwner owner;

	/**
	 * Being private, this constructor is reached from outside only through the two-argument
	 * constructor.
	 */
	private ElementPairHolder(ReferenceOwner owner) {
		this.owner = owner;
	}

	/**
	 * Static accessors give outside code reach to the private slots; a null holder throws a
	 * NullPointerException.
	 */
	static DiagramElement getFirstSlot(ElementPairHolder referenceHolder) {
		return referenceHolder.first;
	}

	/**
	 * Returns the element it stored, so the call can be used inside an expression.
	 */
	static DiagramElement setFirstSlot(ElementPairHolder referenceHolder, DiagramElement diagramElement) {
		referenceHolder.first = diagramElement;
		return diagramElement;
	}

	/**
	 * Like getFirstSlot, a null holder throws a NullPointerException.
	 */
	static DiagramElement getSecondSlot(ElementPairHolder referenceHolder) {
		return referenceHolder.second;
	}

	/**
	 * Returns the element it stored, as setFirstSlot does.
	 */
	static DiagramElement setSecondSlot(ElementPairHolder referenceHolder, DiagramElement diagramElement) {
		referenceHolder.second = diagramElement;
		return diagramElement;
	}

	/**
	 * The marker is ignored; this constructor only forwards the owner.
	 */
	ElementPairHolder(ReferenceOwner owner, AccessMarker marker) {
		this(owner);
	}
}
