package app.ui;

/**
 * Reads flag states from XML elements.
 */
public class FlagStateReader extends ObjectReader {
	
	/**
	 * Constructs a new flag state.
	 */
	@Override
	protected FlagState createObject() {
		return new FlagStateImpl();
	}
	
	/**
	 * Reads the property of the flag state from the XML.
	 */
	@Override
	protected void readProperties(FlagState state, XmlElement e) {
		FlagStateImpl i = (FlagStateImpl) state;
		// The "property" attribute is read first, so when both are present it overrides
		// "modelProperty".
		i.setValue(e.getAttribute("property", e.getAttribute("modelProperty", i.getDefaultValue())));
		i.setIdentifier(e.getAttribute("identifier", i.getDefaultIdentifier()));
	}
	
}
