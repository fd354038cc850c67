/*
 * Writes a model element as a "qualifier" child of the given XML root, tagged with its export id,
 * its attributes and, when it has a parent, the parent's id.
 */
package app.ui;

public class QualifierExporter extends ElementFillExporter implements ExporterContract {


    /*
     * Generates the "qualifier" xml element.
     *
     */
    @Override
    protected XmlElement fillQualifier(ModelElement2 modelelement, XmlElement root, ExportContext ctx) {

        XmlElement exported = root.addChild("qualifier");

        exported.setAttribute("xmi.id", ctx.getId(modelelement));

        ElementAttributes.write(modelelement, exported);

        ModelParent parent = modelelement.getParent();
        if (parent != null) {
            exported.setAttribute("parent", ctx.getId(parent));
        }

        return exported;
    }

}
