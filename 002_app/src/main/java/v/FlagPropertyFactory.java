/*
 * Creates flag states and reads their flag from XML attributes on top of the base reader.
 */
package v;

import app.ui.AbstractPropertyFactory;
import app.ui.FlagState;
import app.ui.FlagStateImpl;
import app.ui.XmlElement;
public class FlagPropertyFactory extends AbstractPropertyFactory {

	@Override
	protected FlagState createState() {
		return new FlagStateImpl();
	}

	@Override
	protected void readState(FlagState state, XmlElement elem) {
		super.readState(state, elem);
		FlagStateImpl flagState = (FlagStateImpl) state;
		flagState.setFlag(elem.getAttribute("equalFlag", flagState.getFlag()));
		// Read after equalFlag, with the current flag as fallback, so flag overrides equalFlag
		// when both attributes are present.
		flagState.setFlag(elem.getAttribute("flag", flagState.getFlag()));
	}

}
