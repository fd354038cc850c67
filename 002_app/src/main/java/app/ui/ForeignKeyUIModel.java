/*
 * Wraps a diagram element as IDBForeignKeyUIModel; the constructor casts it to DBForeignKeyModel,
 * which getDiagramElement returns.
 */
package app.ui;

import com.vp.plugin.diagram.connector.IDBForeignKeyUIModel;

/**
 * A wrapper class for foreign key
 */
public class ForeignKeyUIModel extends ConnectorUIModel implements IDBForeignKeyUIModel {
	protected final DBForeignKeyModel foreignKey;

    public ForeignKeyUIModel (DiagramElement connectorEle) {
	super(connectorEle);
        foreignKey = (DBForeignKeyModel)connectorEle;        
    }
	
    @Override
    public DiagramElement getDiagramElement() {
	return foreignKey;
    }
}
