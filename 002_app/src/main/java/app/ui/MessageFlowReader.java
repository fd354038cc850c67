/*
 * Builds a "BPMessageFlow" model element from an XML node in two phases. createElement creates the
 * element and registers it under the node's "name" attribute, so that other elements can reference
 * it. onAttach then resolves the "sourceRef", "targetRef" and "messageRef" attributes through the
 * resolver. getChildFeatures returns null, so the node's children are not read here.
 */
package app.ui;

public class MessageFlowReader extends ModelElementBuilder implements ElementReader
{
    protected ChildDefinition[] getChildFeatures () {
        return null;
    }


    public String getSourceRef () {
        return getNode().getAttribute("sourceRef", (String) null);
    }


    public String getTargetRef () {
        return getNode().getAttribute("targetRef", (String) null);
    }


    protected void createElement (ModelResolver2 resolver, ModelElementBuilder parentBuilder, ModelElement2 parent, ModelProperty spec) {
        XmlElement flowElem = getNode();
        String flowName = getName();
        String flowTypeName = getType();
        // The registration id comes from the "name" attribute, not from an id attribute.
        String id = flowElem.getAttribute("name", (String) null);
        MessageFlow messageFlow = (MessageFlow) resolver.createModelElement(flowName, "BPMessageFlow", id, parent, spec, flowTypeName);
        resolver.registerElement(flowName, messageFlow, id);
        setModelElement(messageFlow);
    }


    protected void onAttach (ModelElementBuilder parentBuilder, ModelResolver2 resolver) {
        // The base attach runs first, before any reference is resolved.
        super.onAttach(parentBuilder, resolver);
        XmlElement messageFlowXml = getNode();
        MessageFlow messageFlow = (MessageFlow) getModelElement();
        String targetSourceRef = getSourceRef();
        if (targetSourceRef != null) {
            ModelElement2 sourceObj = resolver.resolveModel(targetSourceRef);
            // A reference that resolves to nothing, or to an object of another type, is silently
            // left unset.
            if (sourceObj instanceof FlowElement) {
                messageFlow.setSourceRef((FlowElement) sourceObj);
            }
        }
        String targetTargetRef = getTargetRef();
        if (targetTargetRef != null) {
            ModelElement2 targetObj = resolver.resolveModel(targetTargetRef);
            if (targetObj instanceof FlowElement) {
                messageFlow.setTargetRef((FlowElement) targetObj);
            }
        }
        
        String messageRef = messageFlowXml.getAttribute("messageRef", (String) null);
        if (messageRef != null) {
            ModelElement2 modelObj = resolver.resolveModel(messageRef);
            // The message is set only when the resolved object is a BPMessageElement.
            if (modelObj instanceof BPMessageElement) {
                messageFlow.setMessage((BPMessageElement) modelObj);
            }
        }
    }

}
