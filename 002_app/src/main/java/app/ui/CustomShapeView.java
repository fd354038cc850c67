/*
 * Element factory whose created element is always a new ContinuationModel; configuration runs the
 * inherited steps first and then casts the element, so it must be a ContinuationModel.
 */
package app.ui;

public class CustomShapeView extends ElementFactoryBase {
    @Override
    protected DiagramElement createElement(XmlElement templateTag) {
        return new ContinuationModel();
    }
    
    @Override
    protected void configureElement(XmlElement templateTag, DiagramElement element, RenderContext renderContext, ModelContext3 modelContext) {
        super.configureElement(templateTag, element, renderContext, modelContext);
        ContinuationModel continuationModel = (ContinuationModel) element;
    }
}
