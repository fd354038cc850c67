package app.ui;

import java.text.DecimalFormat;

/**
 * EditorProvider is responsible for providing the appropriate property editor.
 */
class EditorProvider {

    private ProjectHandle project;

    private DiagramHandle diagram;

    private ResizableComponent nameEditor;

    private ComboPropertyEditor comboEditor;

    private TextPropertyEditor textEditor;

    private ChoicePropertyEditor dropdownEditor;

    private NumberPropertyEditor integerEditor;

    private NumberPropertyEditor doubleEditor;

    /**
     * Constructs the EditorProvider for the specified project and diagram.
     * 
     * @param project
     * @param diagram
     */
    public EditorProvider(ProjectHandle project, DiagramHandle diagram) {
        setModels(project, diagram);
    }

    /**
     * Sets the specified models as the current models for which editors will be
     * provided.
     * 
     * @param project
     * @param view
     */
    protected void setModels(ProjectHandle project, DiagramHandle view) {
        setProject(project);
        setDiagram(view);
    }

    protected void setProject(ProjectHandle project) {
        this.project = project;
    }

    public ProjectHandle getProject() {
        return project;
    }

    protected void setDiagram(DiagramHandle diagram) {
        this.diagram = diagram;
    }

    public DiagramHandle getDiagram() {
        return diagram;
    }

    // utility.
    protected Project2 getRoot() {
        return getProject().getRootProject();
    }

    protected void setNameEditor(ResizableComponent nameEditor) {
        this.nameEditor = nameEditor;
    }

    protected ResizableComponent getNameEditor() {
        if (this.nameEditor == null) {
            // Editors are created lazily on first request and then reused, so all properties of a
            // kind share one editor instance.
            setNameEditor(new ResizableComponent(this));
        }
        return nameEditor;
    }

    protected void setComboEditor(ComboPropertyEditor comboEditor) {
        this.comboEditor = comboEditor;
    }

    protected ComboPropertyEditor getComboEditor() {
        if (this.comboEditor == null) {
            setComboEditor(new ComboPropertyEditor(this));
        }
        return comboEditor;
    }

    protected void setTextEditor(TextPropertyEditor textEditor) {
        this.textEditor = textEditor;
    }

    protected TextPropertyEditor getTextEditor() {
        if (this.textEditor == null) {
            setTextEditor(new TextPropertyEditor(this));
        }
        return textEditor;
    }

    protected void setDropdownEditor(ChoicePropertyEditor dropdownEditor) {
        this.dropdownEditor = dropdownEditor;
    }

    protected ChoicePropertyEditor getDropdownEditor() {
        if (this.dropdownEditor == null) {
            // The dropdown editor is bound to the root project at creation; a later setProject
            // does not rebuild it.
            setDropdownEditor(new ChoicePropertyEditor(this, getRoot()));
        }
        return dropdownEditor;
    }

    // Integer

    protected void setIntegerEditor(NumberPropertyEditor integerEditor) {
        this.integerEditor = integerEditor;
    }

    protected NumberPropertyEditor getIntegerEditor() {
        if (this.integerEditor == null) {
            DecimalFormat format = new DecimalFormat();
            // With zero fraction digits, values are shown with no decimals, so 3.7 displays as 4
            // under the default HALF_EVEN rounding.
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
            setIntegerEditor(new NumberPropertyEditor(this, format));
        }
        return integerEditor;
    }

    // Decimal

    protected void setDoubleEditor(NumberPropertyEditor doubleEditor) {
        this.doubleEditor = doubleEditor;
    }

    protected NumberPropertyEditor getDoubleEditor() {
        if (this.doubleEditor == null) {
            DecimalFormat format = new DecimalFormat();
            format.setMinimumFractionDigits(0);
            // The maximum fraction digits is effectively unlimited; DecimalFormat caps it
            // internally at its own limit.
            format.setMaximumFractionDigits(java.lang.Integer.MAX_VALUE);
            setDoubleEditor(new NumberPropertyEditor(this, format));
        }
        return doubleEditor;
    }

    /**
     * Returns an editor for the specified property and
     * model object. Model is optional (null if not applicable) and is used
     * to decide whether the text editor is editable.
     */

    public PropertyEditor getEditor(ElementProperty prop, ModelObject model) {
        // Editor kinds: -1 and unknown values give no editor; 0 name, 2 text, 3 dropdown, 4 combo,
        // 5 integer, 6 decimal.
        int kind = prop.getEditorKind();
        String[] values = prop.getValues();

        switch (kind) {
            case -1:
                return null;
            case 0:
                return getNameEditor();
            case 2:
                TextPropertyEditor textEditor = getTextEditor();
                // The shared text editor becomes read-only when the current value is one of the
                // listed values, and editable otherwise; this state stays set until the next call.
                boolean max = ArrayHelper.contains(values, PropertyValues.getValue(prop, false, model));
                if (max) {
                    textEditor.setEditable(false);
                } else {
                    textEditor.setEditable(true);
                }
                return textEditor;
            case 3:
                return getDropdownEditor();
            case 4:
                return getComboEditor();
            case 5:
                return getIntegerEditor();
            case 6:
                return getDoubleEditor();
            default:
                return null; // no editor
        }
    }

    /**
     * Returns true if the specified value is acceptable for the specified
     * property; false, otherwise.
     * 
     * @param value
     *                value to be evaluate against the specified property.
     * @param prop
     *                property containing the requirements against which the
     *                value is to be evaluated.
     */
    protected boolean isValidValue(ElementProperty prop, java.lang.Object value) {
        boolean valid = true;

        // if property is not editable, must be invalid
        if (!prop.isEditable()) {
            return false;
        }

        // string values must pass the name check for the element type
        RequirementElement requirement = (RequirementElement)getProject().getModelManager().getRootElement();
        ElementType2 elementType = prop.getElementType();
        if (value instanceof java.lang.String
                && !RequirementIdManager.isValidName(requirement, elementType, (java.lang.String) value)) {
            return false;
        }

        // test values based on input type

        int kind = prop.getEditorKind();
        // For kinds 5 and 6, null values are accepted, and string values only if they parse as
        // numbers.
        if (5 == kind) {
            if (value instanceof java.lang.String) {
                try {
                    String.valueOf(Integer.parseInt((java.lang.String) value));
                    return true;
                } catch (java.lang.Exception e) {
                    return false;
                }
            } else if (value == null) {
                return true;
            }
        } else if (6 == kind) {
            if (value instanceof java.lang.String) {
                try {
                    String.valueOf(Double.parseDouble((java.lang.String) value));
                    return true;
                } catch (java.lang.Exception e) {
                    return false;
                }
            } else if (value == null) {
                return true;
            }
        }

        return valid;
    }

}
