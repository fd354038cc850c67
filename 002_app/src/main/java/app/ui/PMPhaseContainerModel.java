package app.ui;

/**
 * The container of a project's phases (type PMPhaseContainer): the PMPhase values are its
 * children, and its defaultValue is the phase new elements take.
 */
public class PMPhaseContainerModel extends GenericModelElement {

    /**
     * Must match the property name that PMPhaseContainerDefinition declares.
     */
    public static final String DEFAULT_VALUE = "defaultValue";

    public PMPhaseContainerModel(ElementType2 elementType) {
        super(elementType);
    }

    public PmPhase getDefaultValue() {
        ModelElement2 value = getModelPropertyAsMetaModelElement(DEFAULT_VALUE);
        // Nothing stored, or anything that is not a PmPhase, reads as null.
        return value instanceof PmPhase ? (PmPhase) value : null;
    }

    public void setDefaultValue(PmPhase phase) {
        setModelPropertyAsMetaModelElement(DEFAULT_VALUE, phase);
    }
}
