/*
 * Keeps a title, description and source element, and on construction joins the names of the
 * source's items into one string; getSourceId returns the source's own name.
 */
package app.ui;

public class ActorSummary {
	private final SourceElement source;
	private String names;
	private String title;
	private String description;
	
	final ActorOwner owner;

	public ActorSummary(ActorOwner owner, SourceElement source, String title, String description) {
		
		this.owner = owner;
		
		names = "";
		this.title = null;
		this.description = null;
		
		this.source = source;
		
		this.title = title;
		this.description = description;
		
		// comma-separated names of the source's items
		NamedItem[] items = this.source.items();
		for (int i = 0; i < items.length; i++) {
			names += items[i].name();
			// For items A, B, C the separator follows A and B only, giving "A, B, C"; no items
			// leave names empty.
			if (items.length > 1 && i != (items.length - 1)) {
				names += ", ";
			}
		}
	}

	public String getNames() {
		return names;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}
	
	public String getSourceId() {
		return source.name();
	}
}
