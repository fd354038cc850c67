package app.ui;

/**
 * Writes a state of a state machine in the UML 1.x form of XMI (SubactivityStateWriter): the
 * state's own element, which a subclass makes, with the attributes every state has, its entry,
 * exit and do actions, and the states it holds.
 */
public abstract class XmiStateWriter extends XmiElementExporter {

    @Override
    protected XmlElement build(ModelElement2 element, XmlElement parent, ExportContext context) {
        // Every state goes through the subclass's element; this class only adds the parts that all
        // states share.
        return createSubactivityState(element, parent, context);
    }

    /** Makes the element of the state in the parent and gives it. */
    protected abstract XmlElement createSubactivityState(ModelElement2 model, XmlElement parent, ExportContext writer);

    /** Writes the attributes that every state has, at their defaults. */
    protected void writeStateAttributes(XmlElement state) {
        writeDefaultAttributes(state);
    }

    /**
     * Writes the action held in the state's text property (such as "entry") as an uninterpreted
     * action in the part of the state named (such as UML:State.entry); a state without that action
     * gets no part.
     */
    protected void writeAction(ModelElement2 element, XmlElement state, ExportContext writer, String key, String part) {
        String body = element.getModelPropertyAsString(key);
        // An empty text counts as no action, so no empty part element is written.
        if (body == null || body.length() == 0) {
            return;
        }
        XmlElement action = state.addChild(part).addChild("UML:UninterpretedAction");
        // The action's id is the state's id plus the key, e.g. "s1" and "entry" give "s1.entry",
        // so each action of one state gets its own id.
        action.setAttribute("xmi.id", writer.getXmiId(element) + "." + key);
        writeDefaultAttributes(action);
        action.setAttribute("name", body);
    }

    /** Writes the states that the state holds, in its UML:CompositeState.subvertex part. */
    protected void writeContents(ModelElement2 element, XmlElement state, ExportContext writer) {
        ModelElement2[] children = element.toChildrenArray();
        if (children.length == 0) {
            return;
        }
        // The part is added only when there is a child, so a simple state carries no empty
        // subvertex.
        XmlElement subvertex = state.addChild("UML:CompositeState.subvertex");
        for (int i = 0; i < children.length; i++) {
            exportElement(children[i], subvertex, writer);
        }
    }
}
