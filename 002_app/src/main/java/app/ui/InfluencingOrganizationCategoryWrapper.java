package app.ui;

import com.vp.plugin.model.IBMMInfluencingOrganizationCategory;

/**
 * A category of influencing organizations ("BMMInfluencingOrganizationCategory") as the plug-in API
 * shows it.
 */
public class InfluencingOrganizationCategoryWrapper extends PluginModelAdapter
        implements IBMMInfluencingOrganizationCategory {

    private final ModelElement2 category;

    public InfluencingOrganizationCategoryWrapper(ModelElement2 category) {
        this.category = category;
    }

    /**
     * The plug-in API reads and writes this element; the wrapper keeps no state of its own.
     */
    @Override
    public ModelElement2 getModelItem() {
        return category;
    }
}
