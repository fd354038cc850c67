package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The tagged value definitions of a requirement's fields (RequirementElement, while it moves fields
 * of an older file into tagged values): one definition a field, found by the field's label, made
 * where missing with the field's kind of value (TaggedValueDefinition.getType).
 */
public abstract class TagDefinitions {

    /**
     * Keyed by field label and filled only by define.
     */
    private final Map<String, TagDefinition> definitions = new HashMap<String, TagDefinition>();

    /**
     * Finds or makes the definition of each of the first count labels, of the kind of the same
     * index; each one made or changed joins the changed elements.
     */
    public void define(int count, String[] labels, ModelRepository2 repository, StubElement stereotype,
            int[] types, ArrayList changed) {
        // labels and types must each hold at least count entries, matched by index.
        for (int i = 0; i < count; i++) {
            TaggedValueDefinition definition = find(labels[i]);
            if (definition == null) {
                // Made by element type name through the repository. Made definitions are kept by
                // add before they join changed.
                definition = (TaggedValueDefinition) repository.createElement("TaggedValueDefinition", false);
                definition.setNameForCreate(labels[i]);
                definition.setType(types[i]);
                add(definition, repository);
                changed.add(definition);
            } else if (definition.getType() != types[i]) {
                definition.setType(types[i]);
                changed.add(definition);
            }
            // A label given twice keeps the definition of its last index.
            definitions.put(labels[i], definition);
        }
    }

    /** The definition of the field of the label; null before define. */
    public TagDefinition getDefinition(String label) {
        return definitions.get(label);
    }

    /** The definition of the name that is already there, or null. */
    protected abstract TaggedValueDefinition find(String name);

    /** Keeps a definition just made. */
    protected abstract void add(TaggedValueDefinition definition, ModelRepository2 repository);
}
