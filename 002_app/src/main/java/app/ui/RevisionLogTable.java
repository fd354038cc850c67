/*
 * Model element holding a table's header height, row and header style strings, and two element
 * collections, columns and rows. Each property can be reached by key through the generic property
 * getters and setters, is saved by writeContent, and is restored by readContent for the scalar
 * values and readPmProperties for the collections. State changes only through the typed setters,
 * which mark the element modified, fire a property change with old and new values and update the
 * ticket from the project. The collection setters also move reference handlers and collection
 * listeners from the old collection and its elements to the new one.
 */
package app.ui;

import java.io.IOException;

public class RevisionLogTable extends AbstractModelElement
{
    public static final String headerHeightKey = "headerHeight";
    public static final String columnsKey = "columns";
    public static final String rowsKey = "rows";
    public static final String rowStyleKey = "rowStyle";
    public static final String headerStyleKey = "headerStyle";
    private int headerHeight = 0;
    private ElementCollection columns = null;
    /**
     * Handlers come in pairs per collection: the reference handler is registered on each element
     * of the collection and the change handler on the collection itself; both are made together
     * and dropped together when the collection is set to null.
     */
    private ReferenceHandler columnsListener;
    private CollectionChangeHandler columnsProperty;
    private ElementCollection rows = null;
    private ReferenceHandler rowsListener;
    private CollectionChangeHandler rowsProperty;
    private String rowStyle = "";
    private String headerStyle = "";
    public RevisionLogTable(ElementType2 type) { super(type); }
    @Override
    public ModelProperty getModelPropertyByName(String name)
    {
        // A fresh property descriptor is built on each call; each collection descriptor carries
        // the single element type name that collection accepts.
        if ("headerHeight".equals(name))
            return new IntProperty(this, "headerHeight", "Header Height", true, 0);
        if ("columns".equals(name))
            return new CollectionProperty(this, "columns", "Columns", true, new String[] { "RDRevisionLogColumn" });
        if ("rows".equals(name))
            return new CollectionProperty(this, "rows", "Rows", true, new String[] { "RDRevisionLogRow" });
        if ("rowStyle".equals(name))
            return new StringProperty(this, "rowStyle", "Row Style", true, "");
        if ("headerStyle".equals(name))
            return new StringProperty(this, "headerStyle", "Header Style", true, "");
        return super.getModelPropertyByName(name);
    }
    @Override
    protected ModelNode writeContent(PersistenceFormat pformat) throws IOException
    {
        ModelNode node = super.writeContent(pformat);
        // Default values are not written: zero height, a null collection or an empty style. A null
        // style does not equal "" and so is written.
        if (headerHeight != 0)
            writeInt(node, "headerHeight", headerHeight);
        if (columns != null)
            writeElement(node, pformat, "columns", columns, false);
        if (rows != null)
            writeElement(node, pformat, "rows", rows, false);
        if (rowStyle == null || !rowStyle.equals(""))
            writeString(node, "rowStyle", rowStyle);
        if (headerStyle == null || !headerStyle.equals(""))
            writeString(node, "headerStyle", headerStyle);
        return node;
    }
    @Override
    protected void readContent(ModelNode node, ReadFormat source, FeedbackMonitor loadOptions)
            throws IOException, LoadException
    {
        super.readContent(node, source, loadOptions);
        // Each current value is passed as the fallback, so attributes missing from the node keep
        // what the element already holds.
        setHeaderHeight(readInt(node, "headerHeight", headerHeight));
        setRowStyle(readString(node, "rowStyle", rowStyle));
        setHeaderStyle(readString(node, "headerStyle", headerStyle));
    }
    @Override
    protected void readPmProperties(ModelNode node, ReadFormat source, FeedbackMonitor loadOptions)
            throws IOException, LoadException
    {
        super.readPmProperties(node, source, loadOptions);
        int count;
        // A missing collection clears the property. Otherwise a new empty collection is installed
        // first, which fires a change event, and the children are added to it afterwards, once
        // setColumns has attached its listener. Rows follow the same steps.
        ModelElement2[] children = readElements(node, source, "columns", (ModelElement2[]) null, false, loadOptions);
        if (children == null)
            setColumns((ElementCollection) null);
        else
        {
            count = children.length;
            setColumns(new ElementCollection());
            for (int index = 0; index < count; index++)
                columns.add(children[index]);
        }
        children = readElements(node, source, "rows", (ModelElement2[]) null, false, loadOptions);
        if (children == null)
            setRows((ElementCollection) null);
        else
        {
            count = children.length;
            setRows(new ElementCollection());
            for (int index = 0; index < count; index++)
                rows.add(children[index]);
        }
    }
    @Override
    public boolean setModelPropertyAsInt(String key, int value)
    {
        if ("headerHeight".equals(key))
        {
            setHeaderHeight(value);
            return true;
        }
        return super.setModelPropertyAsInt(key, value);
    }
    @Override
    public int getModelPropertyAsInt(String key)
    {
        if ("headerHeight".equals(key))
            return getHeaderHeight();
        return super.getModelPropertyAsInt(key);
    }
    @Override
    public String getModelPropertyAsString(String key)
    {
        // Header height is returned in decimal form, so 12 gives "12"; the string setter below has
        // no case for it, so setting it by string falls through to the superclass.
        if ("headerHeight".equals(key))
            return String.valueOf(getHeaderHeight());
        if ("rowStyle".equals(key))
            return getRowStyle();
        if ("headerStyle".equals(key))
            return getHeaderStyle();
        return super.getModelPropertyAsString(key);
    }
    @Override
    public boolean setModelPropertyAsMetaModelElementCollection(String key, MetaModelElement value)
    {
        if ("columns".equals(key))
        {
            // The incoming collection is wrapped in a new ElementCollection rather than stored as
            // given, and null clears the property.
            setColumns(value == null ? null : new ElementCollection((ElementCollection) value));
            return true;
        }
        if ("rows".equals(key))
        {
            setRows(value == null ? null : new ElementCollection((ElementCollection) value));
            return true;
        }
        return super.setModelPropertyAsMetaModelElementCollection(key, value);
    }
    @Override
    public MetaModelElement getModelPropertyAsMetaModelElementCollection(String key)
    {
        // These go through the creating getters, so an absent collection comes back as a new empty
        // one rather than null.
        if ("columns".equals(key)) return getColumns();
        if ("rows".equals(key)) return getRows();
        return super.getModelPropertyAsMetaModelElementCollection(key);
    }
    @Override
    public boolean setModelPropertyAsString(String key, String value)
    {
        if ("rowStyle".equals(key))
        {
            setRowStyle(value);
            return true;
        }
        if ("headerStyle".equals(key))
        {
            setHeaderStyle(value);
            return true;
        }
        return super.setModelPropertyAsString(key, value);
    }
    public void setHeaderHeight(int value)
    {
        if (headerHeight != value)
        {
            // The old value is kept so the change event can report both, for example 0 to 24.
            int savedValue = headerHeight;
            headerHeight = value;
            modified();
            r_firePropertyChange("headerHeight", savedValue, value);
            r_updateTicketFromProject();
        }
    }
    public int getHeaderHeight() { return headerHeight; }
    public void setColumns(ElementCollection value) { setColumns(value, true); }
    public ElementCollection getColumns() { return getOrCreateColumns(true); }
    public void setColumns(ElementCollection value, boolean notify)
    {
        // The old collection is remembered so its elements can lose columnsListener and the
        // collection can lose columnsProperty before the new ones are attached; a null element
        // array counts as empty.
        ElementCollection savedValue = columns;
        columns = value;
        int count;
        int index;
        ModelElement2[] array;
        if (savedValue != null)
        {
            array = savedValue.getElements();
            count = array == null ? 0 : array.length;
            for (index = 0; index < count; index++)
                array[index].removeReferencedBy(columnsListener);
            savedValue.removeListener(columnsProperty);
        }
        if (value == null)
        {
            columnsListener = null;
            columnsProperty = null;
        }
        else
        {
            // Handlers are created only when none exist, so moving from one non-null collection to
            // another reuses them; after a null value clears them, the next collection gets new
            // ones.
            if (columnsListener == null)
            {
                columnsListener = new CollectionReferenceHandler(this, "columns");
                columnsProperty = new CollectionChangeHandler(this, "columns", columnsListener, false);
            }
            array = value.getElements();
            count = array == null ? 0 : array.length;
            for (index = 0; index < count; index++)
                array[index].addReferencedBy(columnsListener);
            value.addListener(columnsProperty);
        }
        // Passing false installs the collection silently; getOrCreateColumns relies on this so
        // that a read neither marks the element modified nor fires an event.
        if (notify)
        {
            modified();
            r_firePropertyChange("columns", savedValue, value);
            r_updateTicketFromProject();
        }
    }
    protected ElementCollection getOrCreateColumns(boolean create)
    {
        // With create true the result is never null; with false it is the current field, which may
        // be null.
        if (create)
        {
            if (columns == null)
                setColumns(new ElementCollection(), false);
        }
        return columns;
    }
    public void setRows(ElementCollection value) { setRows(value, true); }
    public ElementCollection getRows() { return getOrCreateRows(true); }
    public void setRows(ElementCollection value, boolean notify)
    {
        // Mirrors setColumns with the rows field and handlers: old elements lose rowsListener, the
        // old collection loses rowsProperty, handlers are made lazily, and notify controls the
        // modified flag and the event.
        ElementCollection savedValue = rows;
        rows = value;
        int count;
        int index;
        ModelElement2[] array;
        if (savedValue != null)
        {
            array = savedValue.getElements();
            count = array == null ? 0 : array.length;
            for (index = 0; index < count; index++)
                array[index].removeReferencedBy(rowsListener);
            savedValue.removeListener(rowsProperty);
        }
        if (value == null)
        {
            rowsListener = null;
            rowsProperty = null;
        }
        else
        {
            if (rowsListener == null)
            {
                rowsListener = new CollectionReferenceHandler(this, "rows");
                rowsProperty = new CollectionChangeHandler(this, "rows", rowsListener, false);
            }
            array = value.getElements();
            count = array == null ? 0 : array.length;
            for (index = 0; index < count; index++)
                array[index].addReferencedBy(rowsListener);
            value.addListener(rowsProperty);
        }
        if (notify)
        {
            modified();
            r_firePropertyChange("rows", savedValue, value);
            r_updateTicketFromProject();
        }
    }
    protected ElementCollection getOrCreateRows(boolean create)
    {
        if (create)
        {
            // Empty rows are made silently through setRows(value, false), so reading rows never
            // counts as a change.
            if (rows == null)
                setRows(new ElementCollection(), false);
        }
        return rows;
    }
    public void setRowStyle(String value)
    {
        // The reference check covers two nulls or the same instance; equals runs only when
        // rowStyle is non-null, so null to "x" and "x" to null both count as changes.
        if (rowStyle != value && (rowStyle == null || !rowStyle.equals(value)))
        {
            String savedValue = rowStyle;
            rowStyle = value;
            modified();
            r_firePropertyChange("rowStyle", savedValue, value);
            r_updateTicketFromProject();
        }
    }
    public String getRowStyle() { return rowStyle; }
    public void setHeaderStyle(String value)
    {
        // Same change test as setRowStyle, so an unchanged value or null replaced by null fires
        // nothing.
        if (headerStyle != value && (headerStyle == null || !headerStyle.equals(value)))
        {
            String savedValue = headerStyle;
            headerStyle = value;
            modified();
            r_firePropertyChange("headerStyle", savedValue, value);
            r_updateTicketFromProject();
        }
    }
    public String getHeaderStyle() { return headerStyle; }
}
