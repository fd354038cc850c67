package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Asks for the model type of an element to create (CreateElementMenu's Create Model Element...):
 * the element types of the model, not diagrams or shapes. The element made (in the repository,
 * with the name where one is given) is the result; null where the user chose none.
 */
public class ModelPicker {

    /** The component the question is shown over. */
    public Component root;
    public ModelRepository2 repository;
    /** The name the element is given; null for none. */
    public String name;
    public ModelElement2 result;

    /** The types offered, sorted by name. */
    static String[] modelTypes() {
        List<String> types = new ArrayList<String>();
        SchemaRegistry schema = SchemaRegistry.getInstance();
        for (String type : schema.getTypeNames()) {
            Class cls = schema.getElementType(type).getElementClass();
            // Diagrams, diagram shapes and the repository's root type are left out, so only model
            // elements can be made here.
            if (!Diagram2.class.isAssignableFrom(cls) && !DiagramElement.class.isAssignableFrom(cls)
                    && !ModelRepository2.ROOT_TYPE.equals(type)) {
                types.add(type);
            }
        }
        // Sorted by name; the first type is preselected in the dialog.
        Collections.sort(types);
        return types.toArray(new String[types.size()]);
    }

    /** Asks for the type and makes the element of the one chosen. */
    void pick() {
        String[] types = modelTypes();
        // showInputDialog returns null on Cancel or close. With no types there is no initial
        // choice.
        Object type = JOptionPane.showInputDialog(root, null, Localizer.getInstance().translate("Create Model Element"),
                JOptionPane.QUESTION_MESSAGE, null, types, types.length > 0 ? types[0] : null);
        // Cleared first so that a cancelled pick never keeps an earlier result.
        result = null;
        if (type != null) {
            result = repository.createElement((String) type);
            // An empty name is treated as none and is not set.
            if (name != null && name.length() > 0) {
                result.setNameForCreate(name);
            }
        }
    }
}
