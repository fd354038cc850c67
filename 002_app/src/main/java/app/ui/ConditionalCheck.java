package app.ui;

/**
 * A check that stays active as long as its criteria hold for the element nodes it is
 * asked about. Once the criteria fail, the check is deactivated for good and its rule
 * is no longer applied.
 * <p>
 * Subclasses define {@code initialize()}, {@code isStillValid()} and {@code applyRule()}.
 */
abstract class ConditionalCheck
{
	/**
	 * Context the check was created with
	 */
	final CheckContext context;
	
	/**
	 * Called once from the constructor.
	 */
	abstract protected void initialize(ElementNode3 elementNode);
	
	/**
	 * @return whether the criteria still hold for the given node
	 */
	abstract protected boolean isStillValid(ElementNode3 elementNode);
	
	/**
	 * Applies the rule; only called while the check is active.
	 * @param elementNode The current element being checked. 
	 */
	abstract protected void applyRule(ElementNode3 elementNode, ItemList3 itemList, ChangeConfiguration modelChangeConfiguration);

	/**
	 * Once false, it never turns true again; only the constructor sets it.
	 */
	private boolean active;
	
	/**
	 * Creates an active check and runs {@link #initialize} for the given node.
	 * @param context the context of the check
	 * @param elementNode The current element being checked. 
	 */
	ConditionalCheck(CheckContext context, ElementNode3 elementNode)
	{
		this.context=context;
		
		this.active = true;
		
		// Called from the constructor, so subclass fields are not yet initialized when initialize
		// runs.
		initialize(elementNode);
	}
	
	/**
	 * The criteria are only tested while active; after the first failure isStillValid is no longer
	 * called.
	 */
	final boolean checkActive(ElementNode3 elementNode)
	{
		if (active  && !isStillValid(elementNode))
		{
			this.active = false;
		}
		
		return active;
	}
	
	/**
	 * Does not re-test the criteria; call checkActive first to refresh the state.
	 */
	final void applyIfActive(ElementNode3 elementNode, ItemList3 itemList, ChangeConfiguration modelChangeConfiguration)
	{
		if (active)
		{
			applyRule(elementNode, itemList, modelChangeConfiguration);
		}
	}
}
