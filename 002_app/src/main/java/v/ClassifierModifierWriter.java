/*
 * Writes a classifier's abstract, block, final and mixed properties as attributes on an XML
 * element; block and final are written as lists joined with a space.
 */
package v;

import app.ui.ClassifierElement;
import app.ui.FormatOptions;
import app.ui.ModelElement2;
import app.ui.TextAttributeWriter;
import app.ui.XmlElement;
public class ClassifierModifierWriter extends TextAttributeWriter
{
	@Override
	protected void appendModifiers(ModelElement2 modelelement, XmlElement element, FormatOptions options)
	{
		// The cast means only classifier elements may be passed in; any other ModelElement2 throws
		// ClassCastException here.
		ClassifierElement classifier = (ClassifierElement)modelelement;
		super.writeAttribute(element, "abstract", classifier.getAbstract());
		super.writeListAttribute(element, "block", classifier.getBlock(), " ", options);
		super.writeListAttribute(element, "final", classifier.getFinal(), " ", options);
		super.writeAttribute(element, "mixed", classifier.getMixed());
	}
}
