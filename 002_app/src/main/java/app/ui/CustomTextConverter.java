/*
 * Converts a ModelChange holding custom text to and from XML. marshal writes a CustomText child
 * with the HTML and plain forms as attributes. unmarshal reads the same two attributes back into a
 * new ModelChange.
 */
package app.ui;

class CustomTextConverter implements
        XmlConverter {
    /**
     * The object must be a ModelChange, or the cast throws a ClassCastException.
     */
    public void marshal(Object object,
                        XmlElement xmlelement) {
        ModelChange pmcustomtext =
                (ModelChange) object;
        XmlElement child = xmlelement.
                addChild("CustomText");
        child.setAttribute("htmlString",
                pmcustomtext.getHtmlString());
        child.setAttribute("plainString",
                pmcustomtext.getPlainString());
    }

    public void unmarshal(
            UnmarshalContext unmarshalcontext,
            XmlElement xmlelement) {
        // The new object is registered with the context before its fields are read from the
        // element.
        ModelChange
                pmcustomtext = new
            ModelChange();
        unmarshalcontext.register(pmcustomtext);
        // A missing attribute yields null, so an absent htmlString or plainString leaves that
        // field null.
        pmcustomtext.setHtmlString(
                xmlelement.getAttribute("htmlString",
                        (String) null));
        pmcustomtext.setPlainString(
                xmlelement.getAttribute("plainString",
                        (String) null));
    }

    CustomTextConverter(ConverterRegistry registry) {
        owner = registry;
    }

    final ConverterRegistry owner;
}
