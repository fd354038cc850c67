/*
 * Fills an options container with the option groups held by the shared OptionsRegistry, one add
 * call per group, so the container receives eight groups in a fixed order.
 */
package app.ui;

public class DefaultOptionsPopulator extends OptionsPopulator {

    /**
     * Adds the default options to the specified container.
     * 
     * @param container the container receiving the options
     */
    @Override
    public void populate(OptionContainer container) {

        // The groups reach the container in the order of these calls, and all of them come from
        // the same registry instance.
        container.add(OptionsRegistry.getInstance().getGeneralOptions());
        container.add(OptionsRegistry.getInstance().getDiagrammingOptions());
        container.add(OptionsRegistry.getInstance().getViewOptions());
        container.add(OptionsRegistry.getInstance().getFileTypeOptions());
        container.add(OptionsRegistry.getInstance().getModelGenerationOptions());
        container.add(OptionsRegistry.getInstance().getSpellCheckingOptions());
        container.add(OptionsRegistry.getInstance().getUserPathOptions());
        container.add(OptionsRegistry.getInstance().getBusinessProcessOptions());
    }
}
