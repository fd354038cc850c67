/*
 * Model type definition that registers PMDisciplineContainerModel as type "PMDisciplineContainer",
 * passes "PMDiscipline" as a related type, sets an empty default name and adds a "defaultValue"
 * property that refers to "PMDiscipline".
 */
package app.ui;

public class PMDisciplineContainerDefinition extends ModelTypeDefinition {

    public PMDisciplineContainerDefinition() {
        super(PMDisciplineContainerModel.class,
                "PMDisciplineContainer",
                true,
                0,
                new String[]{"PMDiscipline"},
                0,
                false,
                new String[]{

                },
                new String[]{

                },
                false,
                false,
                false,
                false);

        setDefaultName("");

        addProperty(new PropertyDefinition("defaultValue",
                9,
                new String[]{"PMDiscipline"}));
    }

}
