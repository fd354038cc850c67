package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A WSDL document read through ModelBuilder becomes nodes of NodeModelFactory's model types: tags
 * by the namespace their prefix stands for (a schema written with "xs:" still gives XSD types),
 * operation, input and output under a binding become the binding's own types, and a tag the
 * factory does not know becomes a plain XMLModelElement.
 */
class NodeModelFactoryTest {

    /**
     * The schema tags use the "xs:" prefix, so their types must come from the namespace the prefix
     * is bound to, not from the prefix text. soap:binding is in a namespace the factory has no
     * type for.
     */
    private static final String WSDL =
            "<definitions name='Orders' xmlns='http://schemas.xmlsoap.org/wsdl/'"
            + " xmlns:xs='http://www.w3.org/2001/XMLSchema'"
            + " xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'>"
            + "<types><xs:schema><xs:element name='order'><xs:complexType><xs:sequence>"
            + "<xs:element name='id' type='xs:int'/></xs:sequence></xs:complexType></xs:element>"
            + "</xs:schema></types>"
            + "<message name='OrderMessage'><part name='body' element='order'/></message>"
            + "<portType name='OrderPort'><operation name='place'><input message='OrderMessage'/>"
            + "</operation></portType>"
            + "<binding name='OrderBinding' type='OrderPort'><soap:binding style='document'/>"
            + "<operation name='place'><input/><output/></operation></binding>"
            + "</definitions>";

    @Test
    void wsdlDocumentBecomesNodesOfItsModelTypes() throws Exception {
        XmlElement root = new XmlDocument().parse(WSDL).getRootElement();

        XmlModelNode definitions = new ModelBuilder(null, null, new ModelElement2[0]).buildXmlModel(root, null);

        // Pins the concrete class the factory makes for WSDLDefinitions.
        assertEquals(v.cdgo.class, definitions.getClass());
        assertEquals("WSDLDefinitions", definitions.getModelType());
        assertEquals("Orders", definitions.getName());
        ModelElement2[] parts = definitions.getChildren();
        assertEquals("WSDLTypes", parts[0].getModelType());
        ModelElement2 schema = parts[0].getChildAt(0);
        assertEquals("XSDSchema", schema.getModelType());
        ModelElement2 order = schema.getChildAt(0);
        assertEquals("XSDElement", order.getModelType());
        assertEquals("order", order.getName());
        assertEquals("XSDComplexType", order.getChildAt(0).getModelType());
        assertEquals("XSDSequence", order.getChildAt(0).getChildAt(0).getModelType());
        // The parts follow document order: 0 types, 1 message, 2 portType, 3 binding.
        assertEquals("WSDLPart", parts[1].getChildAt(0).getModelType());
        assertEquals("WSDLOperation", parts[2].getChildAt(0).getModelType());
        assertEquals("WSDLInput", parts[2].getChildAt(0).getChildAt(0).getModelType());

        ModelElement2 binding = parts[3];
        assertEquals(v.vva.class, binding.getClass());
        // soap:binding has no model type of its own, so it falls back to the generic class and the
        // XMLModelElement type.
        assertEquals(v.zpd.class, binding.getChildAt(0).getClass());
        assertEquals("XMLModelElement", binding.getChildAt(0).getModelType());
        // An operation under a binding becomes WSDLBindingOperation, not the WSDLOperation that
        // the same tag gives under the portType at index 2.
        ModelElement2 operation = binding.getChildAt(1);
        assertEquals("WSDLBindingOperation", operation.getModelType());
        assertEquals(v.cgax.class, operation.getClass());
        assertEquals("WSDLBindingOperationInput", operation.getChildAt(0).getModelType());
        assertEquals("WSDLBindingOperationOutput", operation.getChildAt(1).getModelType());
    }
}
