package app.ui;

/**
 * A property of a model element type that refers to other elements (a MetaReference), under the
 * name the glossary's metaclasses use (GlossaryFactTypeAssociationMetaclass): its name, kind code
 * and the types it may hold (null for any).
 */
public class ReferenceProperty extends MetaReference {

    /**
     * The arguments go to MetaReference unchanged; null allowedTypes means any type.
     */
    public ReferenceProperty(String name, int typeCode, String[] allowedTypes) {
        super(name, typeCode, allowedTypes);
    }
}
