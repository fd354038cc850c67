/*
 * Text renderer whose default name is always InitialNode, whatever element or context is passed.
 */
package app.ui;

public class InitialNodeNamer extends AbstractTextRenderer {
    @Override
    protected java.lang.String getDefaultName(XmlElement xmlElementP, java.lang.String param, NamingContext namingContext) {
        return "InitialNode";
    }
}
