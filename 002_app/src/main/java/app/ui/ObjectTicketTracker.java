package app.ui;

/**
 * Tracks the tickets of a bound model element.
 */
public class ObjectTicketTracker extends TicketTrackerBase {
	
	// The last assigned ticket.
	private int ticket;
	
	private int cachedTicket;
	
	/**
	 * Basic constructor, initializing the tickets to zero.
	 */
	ObjectTicketTracker() {
		ticket = 0;
		cachedTicket = 0;
	}
	
	public void setTicket(int ticket) {
		this.ticket = ticket;
	}
	
	public int getTicket() {
		return ticket;
	}
	
	/**
	 * Returns whether an element is bound.
	 */
	protected boolean hasElement() {
		return getElement() != null;
	}
	
	/**
	 * Returns the element's ticket, or the highest ticket of its model value
	 * and that value's ancestors when it is higher and the filter name differs
	 * from the base name.
	 */
	public int computeTicket() {
		// Returns Integer.MIN_VALUE when no element is bound.
		int v = Integer.MIN_VALUE;
		ModelElement2 element = getElement();
		if (element != null) {
			v = element.getTicket();
			ModelElement2 fromModel = ((ModelBinding) element).getFromModelValue();
			int r = computeAncestorTicket(fromModel);			
			if (r > v) {
				String apply = getFilterName(fromModel);
				// getFilterName must not return null here, or this throws.
				if (!apply.equals(getBaseName())) {
					v = r;
				}
			}
		}
		return v;
	}
	
	/*
	 * Determines the highest ticket of a node and all of its ancestors.
	 */
	protected final int computeAncestorTicket(ModelElement2 e) {
		// Recurses to the root, so the result is the highest ticket on the path. e must not be
		// null.
		int apply = e.getTicket();
		if (e.getParent() != null) {
			apply = Math.max(apply, computeAncestorTicket(e.getParent()));
		}
		return apply;
	}

	/*
	 * Determines whether the element has changed since the context's ticket.
	 */
	public boolean checkTicket(TicketContext ticketContext) {
		boolean out = false;
		ModelElement2 element = getElement();
		if (element != null) {
			ModelElement2 fromModel = ((ModelBinding) element).getFromModelValue();
			int contextTicket = ticketContext.getLastTicket();
			boolean layoutChanged = (computeAncestorTicket(fromModel) > contextTicket) 
				|| (element.getTicket() > contextTicket);
			if (layoutChanged) {
				String filterName = getFilterName(fromModel);
				// Unlike computeTicket, a null filter name is allowed here and counts as
				// unchanged.
				boolean stringChanged = filterName != null && !filterName.equals(getBaseName());
				out = matchesTicket(getFilterCriteria(fromModel), filterName) || stringChanged;
			}
		}
		return out;
	}
	
	/**
	 * Builds the name of the element; for EJB stereotypes this is the bean name.
	 */
	protected String buildName(ModelElement2 element) {
		String b = null;
		boolean isEJB = false;
		
		StereotypeCollection stereotypes = (StereotypeCollection) element.getModelPropertyByName("stereotypes");
		if (stereotypes != null) {
			isEJB = stereotypes.contains("Entity Bean") ||
				    stereotypes.contains("Session Bean") ||
					stereotypes.contains("Message Driven Bean");
		}
		
		if (isEJB) {
			boolean synchronizeNames = false;
			ModelElement2 codeDetail = element.getModelPropertyAsCompositeMetaModelElement("ejbCodeDetail");
			if (codeDetail != null) {
				synchronizeNames = codeDetail.getModelPropertyAsBoolean("synchronizeNames");
			}

			// The stored bean name is used only when names are not synchronized.
			if (!synchronizeNames && codeDetail != null) {
				b = codeDetail.getModelPropertyAsString("beanName");
			}
			// A blank or missing bean name falls back to the element name plus "Bean", so "Order"
			// becomes "OrderBean".
			if (b == null || b.trim().length() == 0) {
				b = new StringBuffer().append(element.getName()).append("Bean").toString();
			}
		} else {
			b = element.getName();
		}
		
		return b;
	}
	
	
	
	public int getCachedTicket() {

		return cachedTicket;

	}

	public void setCachedTicket(int cachedTicket) {

		this.cachedTicket = cachedTicket;

	}

}
