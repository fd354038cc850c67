package app.ui;

import com.vp.plugin.model.ISortColumnInfo;

/**
 * A "SortColumnInfo" element as the plug-in API shows it.
 */
public class SortColumnInfoWrapper extends ModelWrapperBase implements ISortColumnInfo {

    private final ModelElement2 element;

    /**
     * Holds the element as given; getElement returns that same instance.
     */
    public SortColumnInfoWrapper(ModelElement2 element) {
        this.element = element;
    }

    @Override
    public ModelElement2 getElement() {
        return element;
    }
}
