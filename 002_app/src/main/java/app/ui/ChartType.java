package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The kind of a chart diagram and the codes its cells may hold: the RACI chart's Responsible,
 * Accountable, Consulted and Informed (R, A, C, I).
 */
public class ChartType extends GenericModelElement {

    public static final String RACI = "RACI";

    private final List<ChartCode> codes = new ArrayList<ChartCode>();

    public ChartType(ElementType2 elementType) {
        super(elementType);
    }

    /** A ChartType of the schema's type, in no repository yet (ModelEntryFactory makes them by type name). */
    public ChartType() {
        this(SchemaRegistry.getInstance().getElementType("ChartType"));
    }

    /**
     * Returns the list itself, so codes added through addCode show up in it.
     */
    public List<ChartCode> getCodeSet() {
        return codes;
    }

    public ChartCode addCode(String name) {
        // The type must be in a repository; each code is made there as a "ChartCode" element.
        ChartCode code = (ChartCode) getModelRepository().createModelElement("ChartCode");
        code.setName(name);
        codes.add(code);
        return code;
    }

    /** The project's RACI chart type, made with its four codes the first time it is asked for. */
    public static ChartType raci(ModelRepository2 repository) {
        for (java.util.Iterator i = repository.elementsOfType("ChartType"); i.hasNext();) {
            ChartType type = (ChartType) i.next();
            // The first RACI type found that is not deleted wins; if the only ones are deleted, a
            // new one is made.
            if (RACI.equals(type.getName()) && !type.isDeleted()) {
                return type;
            }
        }
        // Made with its codes in the order R, A, C, I.
        ChartType type = (ChartType) repository.createModelElement("ChartType");
        type.setName(RACI);
        type.addCode("R");
        type.addCode("A");
        type.addCode("C");
        type.addCode("I");
        return type;
    }
}
