package app.ui;

/**
 * Repairs the model of a repository: every link under a requirement's link container is pointed
 * back at that requirement (RequirementLinkFixer); with shared, the links of the schema's shared
 * repository are repaired too.
 */
public final class ModelRepairer {

    private ModelRepairer() {
    }

    public static void repair(ModelRepository2 repository, boolean shared) {
        if (repository != null) {
            RequirementLinkFixer.fixRequirementLinks(repository);
        }
        ModelRepository2 global = SchemaRegistry.getInstance().getRepository();
        // The shared repository is skipped where it is the one just repaired, so no repository is
        // fixed twice.
        if (shared && global != null && global != repository) {
            RequirementLinkFixer.fixRequirementLinks(global);
        }
    }
}
