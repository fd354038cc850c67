/*
 * Writes an element's member types as the memberTypes XML attribute, using the inherited writer
 * with a space as separator.
 */
package app.ui;

public class MemberTypesWriter extends TextAttributeWriter {

    /**
     * Write the member types attribute.
     */
    protected void writeMemberTypes(ModelElement2 a_element, XmlElement a_xmlElement, WriteContext a_writeContext) {
        // The element must be a MemberOwner, or this cast throws.
        String _memberTypes = ((MemberOwner)a_element).getMemberTypes();
        super.writeAttribute(a_xmlElement, "memberTypes", _memberTypes, " ", a_writeContext);
    }
}
