package app.ui;

/**
 * The description of a model element type (as the business process profiles name it), with the kind of element it is (such as "Process") and its members.
 */
public class ModelProfile extends ModelTypeDescriptor {

    private String elementType;

    public ModelProfile(Class<? extends ModelElement2> elementClass, String name, boolean firstFlag, int firstNumber,
            String[] relatedTypes, int secondNumber, boolean secondFlag, String[] diagramTypes,
            String[] otherDiagramTypes, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        super(elementClass, name, firstFlag, firstNumber, relatedTypes, secondNumber, secondFlag, diagramTypes,
                otherDiagramTypes, third, fourth, fifth, sixth);
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public String getElementType() {
        return elementType;
    }

    /** Adds a member (property) of the type's elements. */
    public void addMember(MetaAttribute member) {
        addAttribute(member);
    }
}
