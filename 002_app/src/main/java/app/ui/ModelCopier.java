package app.ui;

import java.util.Iterator;

/**
 * Copies attributes and operations into a classifier (CreateElementMenu, a class made from
 * another): each copy is a new element of the source's type, with its name and the texts, flags and
 * numbers of its type's properties, added to the classifier.
 */
public class ModelCopier {

    /** Copies of the attributes, made in the repository (the classifier's where null), added to the classifier after the member given (at the end where null). */
    public ModelElement2[] copyAttributes(ModelRepository2 repository, ModelElement2 after, Classifier target,
            ModelElement2[] attributes) {
        return copy(repository, after, target, attributes);
    }

    public ModelElement2[] copyOperations(ModelRepository2 repository, ModelElement2 after, Classifier target,
            ModelElement2[] operations) {
        return copy(repository, after, target, operations);
    }

    private static ModelElement2[] copy(ModelRepository2 repository, ModelElement2 after, Classifier target,
            ModelElement2[] sources) {
        // The target must be a ModelElement2, or the cast throws ClassCastException.
        ModelElement2 owner = (ModelElement2) target;
        // With no repository given, the copies are made in the target's repository.
        if (repository == null) {
            repository = owner.getModelRepository();
        }
        ModelElement2[] copies = new ModelElement2[sources.length];
        for (int i = 0; i < sources.length; i++) {
            // The copy has the source's type and name but its own new id.
            ModelElement2 copy = repository.createElement(sources[i].getModelType(), false);
            copy.setNameForCreate(sources[i].getName());
            ElementType2 type = SchemaRegistry.getInstance().getElementType(sources[i].getModelType());
            // A type the schema does not know copies only the name. Properties other than flags,
            // numbers, texts and documentation are not copied.
            for (Iterator a = type == null ? null : type.attributeIterator(); a != null && a.hasNext();) {
                MetaAttribute attribute = (MetaAttribute) a.next();
                String key = attribute.getName();
                int code = attribute.getTypeCode();
                if (code == MetaAttribute.FLAG) {
                    copy.setModelPropertyAsBoolean(key, sources[i].getModelPropertyAsBoolean(key));
                } else if (code == MetaAttribute.NUMBER) {
                    copy.setModelPropertyAsInt(key, sources[i].getModelPropertyAsInt(key));
                } else if (code == MetaAttribute.TEXT || code == MetaAttribute.DOCUMENTATION) {
                    copy.setModelPropertyAsString(key, sources[i].getModelPropertyAsString(key));
                }
            }
            // The anchor is looked up among the target's current children. An anchor that is null,
            // or not among them, puts the copy at the end.
            int index = after == null ? -1 : java.util.Arrays.asList(owner.toChildrenArray()).indexOf(after);
            if (index < 0) {
                owner.addChild(copy);
            } else {
                // The copy goes right after the anchor.
                owner.addChild(copy, index + 1);
            }
            // Each copy is the anchor of the next, so the copies keep the sources' order. After X,
            // sources a and b give X, a', b'.
            after = copy;
            copies[i] = copy;
        }
        return copies;
    }
}
