package app.ui;

/**
 * What a progress reporter logs about an element that an annotation names but that was not
 * found: the annotation, the element, its owner and the owner's kind, the source file, the
 * element's type and a detail text.
 */
public class MissingElementInfo {

    /**
     * Plain public fields, null until the reporter fills them. Nothing here checks them.
     */
    public String annotationName;
    public String elementName;
    public String ownerName;
    public String ownerKind;
    public String sourceFile;
    public String elementType;
    public String detail;
}
