package app.ui;

class DisposeHandler
extends DiagramElementListener
{
	/**
	 * The owner session whose target and element are read and cleared on removal.
	 */
	private final EditingSession owner;

	DisposeHandler(EditingSession owner)
{
	super();
	this.owner = owner;
}

	/**
	 * Detaches this handler from the owner's target, finishes the owner's edit
	 * and clears the owner's target and element.
	 * @param element the element affected
	 * @param feature the feature
	 */
	public void onFeatureRemoved(DiagramElement element, ElementFeature feature)
{
	// The listener is removed before the target is cleared, because afterwards the target can no
	// longer be looked up.
	EditingSession.getTarget(owner).removeListener(this);
	EditingSession.getController(owner).finishEditing(EditingSession.getTarget(owner), EditingSession.getElement(owner));
	EditingSession.setTarget(owner, (EditTarget)null);
	EditingSession.setElement(owner, (ModelElement2)null);
}

}
