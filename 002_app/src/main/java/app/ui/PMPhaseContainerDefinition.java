package app.ui;

public class PMPhaseContainerDefinition extends ModelTypeDefinition {

    /**
     * Type definition for PMPhaseContainerModel under the name PMPhaseContainer. The
     * flags and counts are passed to ModelTypeDefinition as they stand.
     */
    public PMPhaseContainerDefinition() {
        super(PMPhaseContainerModel.class,
                "PMPhaseContainer",
                true,
                0,
                new String[]{"PMPhase"},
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

        // An empty default name, so new containers start unnamed.
        setDefaultName("");

        // defaultValue refers to a PMPhase, the same type the container takes as children.
        addProperty(new PropertyDefinition("defaultValue",
                9,
                new String[]{"PMPhase"}));
    }

}
