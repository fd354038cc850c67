package app.ui;

public class NamedReference implements XmlPropertyReference {
	
	// The containing node.
	private final XmlElement source;
	
	// The name of the property referenced.
	private final String name;
	
	// The current property value.
	private String value;

	/**
	 * Basic constructor, caching the element and the name.
	 */
	public NamedReference(XmlElement element, String name) {
		super();
		// The value starts empty and has no setter in this class.
		this.value = "";
		this.source = element;
		this.name = name;
	}

	/**
	 * Returns the node containing the property.
	 */
	public XmlElement getSource() {
		return source;
	}
	
	/**
	 * Returns the name of the referenced property.
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Returns the current value of the property.
	 */
	public String getValue() {
		return value;
	}
	
}
