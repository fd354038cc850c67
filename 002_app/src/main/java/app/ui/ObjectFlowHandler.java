/*
 * Writes a uml:ObjectFlow XMI element. The base writer fills in the common parts, and then data is
 * added according to the source element's model type. ActivityObjectFlow gets an
 * activityObjectFlow extension marker, two copied flags and idref children. ObjectFlow gets an
 * objectFlow marker, with trigger and effect exported as composites inside the extension. Any
 * other model type keeps only the base output.
 */
package app.ui;

import v.akvi;

public class ObjectFlowHandler extends  XmiElementWriter
{
    public ObjectFlowHandler()
    {
        super("uml:ObjectFlow");
    }


    @Override
    protected void exportElement(akvi srcElem, XmlElement el, ExportContext context)
    {
        super.exportElement(srcElem, el, context);
        String modelType = srcElem.getModelType();
        if ("ActivityObjectFlow".equals(modelType))
        {
            XmlUtil.getExtension(el).addChild("activityObjectFlow");
            XmiExportUtil.copyProperty(srcElem, el, "multicast", "isMulticast");
            XmiExportUtil.copyProperty(srcElem, el, "multireceive", "isMultireceive");

            // Selection and transformation are written as xmi:idref children of el itself, not of
            // the extension, and each is skipped when it is absent.
            akvi sel = srcElem.getModelPropertyAsMetaModelElement("selection");
            if (sel != null)
            {
                el.addChild("selection").setAttribute("xmi:idref", context.getXmiId(sel));
            }

            akvi trans = srcElem.getModelPropertyAsMetaModelElement("transformation");
            if (trans != null)
            {
                el.addChild("transformation").setAttribute("xmi:idref", context.getXmiId(trans));
            }

        }
        else if ("ObjectFlow".equals(modelType))
        {
            XmlElement subEl = XmlUtil.getExtension(el);
            subEl.addChild("objectFlow");
            akvi trig = srcElem.getModelPropertyAsCompositeMetaModelElement("trigger");
            if (trig != null)
            {
                // Reassigning el here does not misplace the effect, which is added under subEl.
                el = subEl.addChild("trigger");
                super.exportComposite(trig, el, context);
            }

            akvi effect = srcElem.getModelPropertyAsCompositeMetaModelElement("effect");
            if (effect != null)
            {
                el = subEl.addChild("effect");
                super.exportComposite(effect, el, context);
            }

        }
    }

}
