/*
 * Factory whose created element is a NewElementAction, and whose read step leaves that element
 * unchanged whatever the XML contains.
 */
package app.ui;

public class NewElementFactory extends ModelElementFactory {
	@Override
	protected FlagState createElement() {
		return new NewElementAction();
	}
	
	@Override
	protected void readElement(FlagState mma, XmlElement xml) {
		//nop
	}
}
