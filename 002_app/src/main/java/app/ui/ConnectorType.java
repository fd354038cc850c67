package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A type of connector, named, and based on the type whose drawing it takes (ReversedArchiMateRequire
 * is an ArchiMateRequire drawn reversed); its decorators are added to the connector's drawing.
 */
public class ConnectorType {

    private final String name;
    private final String baseType;
    /**
     * The list is handed out as is, and decorators are added to it directly. Its entries are not
     * type-checked.
     */
    private final List decorators = new ArrayList();

    public ConnectorType(String name, String baseType) {
        this.name = name;
        this.baseType = baseType;
    }

    public List getDecorators() {
        return decorators;
    }
}
