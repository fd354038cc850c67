package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The features a classifier figure lists (ClassifierFigure.getFeatureCollection): its attributes,
 * then its operations.
 */
public class FeatureCollection {
    private final List<Feature> features = new ArrayList<Feature>();

    public FeatureCollection(ModelElement2 owner) {
        // owner must not be null, and its children array must not be null.
        ModelElement2[] children = owner.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof AttributeModel) {
                features.add(new Feature(children[i]));
            }
        }
        // A second pass puts every attribute before every operation whatever the children's order;
        // within each kind, the children's order is kept.
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof OperationRef) {
                features.add(new Feature(children[i]));
            }
        }
    }

    public Feature[] toArray() {
        return features.toArray(new Feature[features.size()]);
    }
}
