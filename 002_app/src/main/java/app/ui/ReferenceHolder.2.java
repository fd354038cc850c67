package app.ui;

/**
 * Holds two diagram elements for its owner.
 */
class ReferenceHolder {

	private DiagramElement first;
	private DiagramElement second;
	private final ReferenceOwner owner;

	private ReferenceHolder(ReferenceOwner owner) {
		this.owner = owner;
	}

	/**
	 * Static accessors give outside code reach to the private slots; a null holder throws a
	 * NullPointerException.
	 */
	static DiagramElement getFirstSlot(ReferenceHolder referenceHolder) {
		return referenceHolder.first;
	}

	/**
	 * Returns the element it stored, so the call can be used inside an expression.
	 */
	static DiagramElement setFirstSlot(ReferenceHolder referenceHolder, DiagramElement diagramElement) {
		referenceHolder.first = diagramElement;
		return diagramElement;
	}

	static DiagramElement getSecondSlot(ReferenceHolder referenceHolder) {
		return referenceHolder.second;
	}

	static DiagramElement setSecondSlot(ReferenceHolder referenceHolder, DiagramElement diagramElement) {
		referenceHolder.second = diagramElement;
		return diagramElement;
	}

	/**
	 * The marker is ignored; this constructor only forwards the owner.
	 */
	ReferenceHolder(ReferenceOwner owner, AccessMarker marker) {
		this(owner);
	}
}
