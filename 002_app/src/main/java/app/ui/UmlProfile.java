/*
 * Adds four UML type names to the inherited mappings, each mapped to the fully qualified name of
 * its handler class.
 */
package app.ui;

public class UmlProfile extends MappingProfileBase {
    @Override
    protected void registerMappings() {
        // The inherited mappings are registered first, and these four entries are added after
        // them.
        super.registerMappings();
        this.addMapping("uml:Class", UmlClass.class.getName());
        this.addMapping("uml:Association", UmlAssociation.class.getName());
        this.addMapping("uml:Property", UmlProperty.class.getName());
        this.addMapping("uml:Operation", UmlOperation.class.getName());
    }

}
