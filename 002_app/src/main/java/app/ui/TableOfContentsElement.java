/*
 * Holds a table of contents' maximum level and style string plus three element collections (level
 * styles, rows and row styles), reachable through the generic named-property getters and setters.
 * Each collection setter detaches the old collection's elements from its back-reference handler
 * and drops its change listener, then attaches the new one, and by default marks the element
 * modified and fires a property change. Getters create an empty collection on first use without
 * notifying. Saving writes only non-default values; maxLevel and tocStyle load in readContent, the
 * collections in readPmProperties.
 */
package app.ui;

import java.io.IOException;

/**
 * Table of contents element with a maximum level, level styles, rows,
 * a table of contents style and row styles.
 */
public class TableOfContentsElement extends AbstractModelElement
{
	public static final String MAX_LEVEL_PROPERTY = "maxLevel";
	public static final String LEVEL_STYLES_PROPERTY = "levelStyles";
	public static final String ROWS_PROPERTY = "rows";
	public static final String TOC_STYLE_PROPERTY = "tocStyle";
	public static final String ROW_STYLES_PROPERTY = "rowStyles";
	/**
	 * Zero is the default and is not written on save.
	 */
	private int maxLevel = 0; // maximum level to be displayed
	private ElementCollection levelStyles = null; // has its own reference handler.
	/**
	 * Back-reference handler and change listener exist only while the matching collection is
	 * non-null; the same holds for rows and row styles below.
	 */
	private ReferenceHandler levelStylesReference;
	private CollectionChangeHandler levelStylesProperty;
	private ElementCollection rows = null; // has its own reference handler.
	private ReferenceHandler rowsReference;
	private CollectionChangeHandler rowsProperty;
	private String tocStyle = null;
	private ElementCollection rowStyles = null; // has its own reference handler.
	private ReferenceHandler rowStylesReference;
	private CollectionChangeHandler rowStylesProperty;
	
	public TableOfContentsElement(ElementType2 type)
	{
		super(type);
	}
	
	@Override
	public ModelProperty getModelPropertyByName(String property)
	{
		// A new descriptor is built on every call; the string arrays name the element type each
		// collection holds, and unknown names go to the superclass.
		if (MAX_LEVEL_PROPERTY.equals(property))
		{
      IntProperty prop = new IntProperty(this, MAX_LEVEL_PROPERTY,
          "Max Level", true, 0); //NOTRANS
			return prop;
		}
		else if (LEVEL_STYLES_PROPERTY.equals(property))
		{
      return new CollectionProperty(this,
          LEVEL_STYLES_PROPERTY, "Level Styles", true, new String[]
          {"ValueSpecification"});
		}
		else if (ROWS_PROPERTY.equals(property))
		{
      return new CollectionProperty(this, ROWS_PROPERTY,
          "Rows", true, new String[]
          {"RDTableOfContentRow"});
		}
		else if (TOC_STYLE_PROPERTY.equals(property))
		{
			return new StringProperty(this, TOC_STYLE_PROPERTY,
					"Toc Style", true, null);
		}
		else if (ROW_STYLES_PROPERTY.equals(property))
		{
      return new CollectionProperty(this,
          ROW_STYLES_PROPERTY, "Row Styles", true, new String[]
          {"ValueSpecification"});
		}
		return super.getModelPropertyByName(property);
	}

	@Override
	protected ModelNode writeContent(PersistenceFormat pf) throws IOException
	{
		ModelNode xe = super.writeContent(pf);
		// Default values are skipped: maxLevel 0, a null tocStyle and null collections are left
		// out of the saved node.
		if (maxLevel != 0)
		{
			writeInt(xe, MAX_LEVEL_PROPERTY, maxLevel);
		}
		if (levelStyles != null)
		{
			writeElement(xe, pf, LEVEL_STYLES_PROPERTY, levelStyles, false);
		}
		if (rows != null)
		{
			writeElement(xe, pf, ROWS_PROPERTY, rows, false);
		}
		if (tocStyle != null)
		{
			writeString(xe, TOC_STYLE_PROPERTY, tocStyle);
		}
		if (rowStyles != null)
		{
			writeElement(xe, pf, ROW_STYLES_PROPERTY, rowStyles, false);
		}
		return xe;		
	}

	@Override
	protected void readContent(ModelNode xe, ReadFormat pf,
			FeedbackMonitor options) throws IOException, LoadException
	{
		super.readContent(xe, pf, options);
		// Going through the setters means modified() and a change event happen only when the
		// loaded value differs.
		setMaxLevel(readInt(xe, MAX_LEVEL_PROPERTY, maxLevel));
		setTocStyle(readString(xe, TOC_STYLE_PROPERTY, tocStyle));
	}

	@Override
	protected void readPmProperties(ModelNode xe, ReadFormat pf,
			FeedbackMonitor options) throws IOException, LoadException
	{
		super.readPmProperties(xe, pf, options);
		// A null result clears the property; otherwise an empty collection is installed and then
		// filled, so the setter's addReferencedBy loop runs on the still-empty collection and sees
		// none of these elements.
		ModelElement2[] values = readElements(xe, pf, LEVEL_STYLES_PROPERTY,
				(ModelElement2[]) null, false, options);
		if (values == null)
		{
			setLevelStyles(null);
		}
		else
		{
			int n = values.length;
			setLevelStyles(new ElementCollection());
			for (int i = 0; i < n; i++)
			{
				levelStyles.add(values[i]);
			}
		}
		// Rows and row styles load in the same way as level styles.
		values = readElements(xe, pf, ROWS_PROPERTY, (ModelElement2[]) null, false, options);
		if (values == null)
		{
			setRows(null);
		}
		else
		{
			int n = values.length;
			setRows(new ElementCollection());
			for (int i = 0; i < n; i++)
			{
				rows.add(values[i]);
			}
		}
		values = readElements(xe, pf, ROW_STYLES_PROPERTY,
				(ModelElement2[]) null, false, options);
		if (values == null)
		{
			setRowStyles(null);
		}
		else
		{
			int n = values.length;
			setRowStyles(new ElementCollection());
			for (int i = 0; i < n; i++)
			{
				rowStyles.add(values[i]);
			}
		}
	}

	@Override
	public boolean setModelPropertyAsInt(String property, int value)
	{
		if (MAX_LEVEL_PROPERTY.equals(property))
		{
			setMaxLevel(value);
			return true;
		}
		// Names other than maxLevel are left to the superclass.
		return super.setModelPropertyAsInt(property, value);
	}

	@Override
	public int getModelPropertyAsInt(String property)
	{
		if (MAX_LEVEL_PROPERTY.equals(property))
		{
			return getMaxLevel();
		}
		return super.getModelPropertyAsInt(property);
	}

	@Override
	public String getModelPropertyAsString(String property) {
		if (MAX_LEVEL_PROPERTY.equals(property)) {
			// maxLevel is returned as its decimal text, e.g. 3 gives "3".
			return String.valueOf(getMaxLevel());
		}
		if (TOC_STYLE_PROPERTY.equals(property)) {
			return getTocStyle();
		}
		return super.getModelPropertyAsString(property);
	}

	@Override
	public boolean setModelPropertyAsMetaModelElementCollection(String name,
			MetaModelElement value)
	{
		if (LEVEL_STYLES_PROPERTY.equals(name))
		{
			// A new ElementCollection built from the passed one is stored rather than the argument
			// itself; null clears the property, and a value that isn't an ElementCollection fails
			// the cast.
			setLevelStyles((value == null) ? null : new ElementCollection((ElementCollection) value));
			return true;
		}
		if (ROWS_PROPERTY.equals(name))
		{
			setRows((value == null) ? null : new ElementCollection(
					(ElementCollection) value));
			return true;
		}
		if (ROW_STYLES_PROPERTY.equals(name))
		{
			setRowStyles((value == null) ? null : new ElementCollection((ElementCollection) value));
			return true;
		}
		return super.setModelPropertyAsMetaModelElementCollection(name, value);
	}

	@Override
	public MetaModelElement getModelPropertyAsMetaModelElementCollection(String name)
	{
		if (LEVEL_STYLES_PROPERTY.equals(name))
		{
			// These getters go through the OrCreate path, so they never return null and may
			// silently install an empty collection.
			return getLevelStyles();
		}
		if (ROWS_PROPERTY.equals(name))
		{
			return getRows();
		}
		if (ROW_STYLES_PROPERTY.equals(name))
		{
			return getRowStyles();
		}
		return super.getModelPropertyAsMetaModelElementCollection(name);
	}

	@Override
	public boolean setModelPropertyAsString(String name, String value) {
		if (TOC_STYLE_PROPERTY.equals(name)) {
			setTocStyle(value);
			return true;
		}
		return super.setModelPropertyAsString(name, value);
	}
	
	public void setMaxLevel(int n)
	{
		// Setting the same value does nothing, so no event fires.
		if (maxLevel != n)
		{
			int old = maxLevel;
			maxLevel = n;
			modified();
			/* inform listeners */
			r_firePropertyChange(MAX_LEVEL_PROPERTY, old, maxLevel);
			r_updateTicketFromProject(); // send out change notification
		}
	}

	public int getMaxLevel()
	{
		return (maxLevel);
	}

	public void setLevelStyles(ElementCollection list)
	{
		setLevelStylesAndNotify(list, true);
	}

	public ElementCollection getLevelStyles()
	{
		return (getLevelStylesOrCreate(true));
	}

	public void setLevelStylesAndNotify(ElementCollection list, boolean notify)
	{
		// The field is swapped first; the old elements then lose their link to the current
		// handler, which is the one they were attached with.
		ElementCollection old = levelStyles;
		levelStyles = list;
		if (old != null)
		{
			ModelElement2[] values = old.toArray();
			// toArray may return null, which is treated as an empty collection.
			int n = (values == null) ? 0 : values.length;
			for (int i = 0; i < n; i++)
			{
				values[i].removeReferencedBy(levelStylesReference);
			}
			old.removeListener(levelStylesProperty);
		}
		if (list != null)
		{
			// Handlers are created once and reused while the property stays non-null; setting null
			// drops both, so a later collection gets fresh ones.
			if (levelStylesReference == null)
			{
				levelStylesReference = new CollectionReferenceHandler(this,
						LEVEL_STYLES_PROPERTY);
				levelStylesProperty = new CollectionChangeHandler(this,
						LEVEL_STYLES_PROPERTY, levelStylesReference, false);
			}
			ModelElement2[] values = list.toArray();
			int n = (values == null) ? 0 : values.length;
			for (int i = 0; i < n; i++)
			{
				values[i].addReferencedBy(levelStylesReference);
			}
			list.addListener(levelStylesProperty);
		}
		else
		{
			levelStylesReference = null;
			levelStylesProperty = null;
		}
		// notify is false only on lazy creation in getLevelStylesOrCreate, so reading a property
		// never marks the element modified.
		if (notify)
		{
			modified();
			/* inform listeners */
			r_firePropertyChange(LEVEL_STYLES_PROPERTY,
					old, list);
			r_updateTicketFromProject(); // send out change notification
		}
	}

	protected ElementCollection getLevelStylesOrCreate(boolean create)
	{
		// With create false this returns the field as it is, possibly null.
		if (create && (levelStyles == null))
		{
			setLevelStylesAndNotify(new ElementCollection(), false);
		}
		return (levelStyles);
	}

	public void setRows(ElementCollection list)
	{
		setRowsAndNotify(list, true);
	}

	public ElementCollection getRows()
	{
		return (getRowsOrCreate(true));
	}

	public void setRowsAndNotify(ElementCollection list, boolean notify)
	{
		// Same attach, detach and notify steps as setLevelStylesAndNotify, using the rows
		// handlers.
		ElementCollection old = rows;
		rows = list;
		if (old != null)
		{
			ModelElement2[] values = old.toArray();
			int n = (values == null) ? 0 : values.length;
			for (int i = 0; i < n; i++)
			{
				values[i].removeReferencedBy(rowsReference);
			}
			old.removeListener(rowsProperty);
		}
		if (list != null)
		{
			if (rowsReference == null)
			{
				rowsReference = new CollectionReferenceHandler(this,
						ROWS_PROPERTY);
				rowsProperty = new CollectionChangeHandler(this,
						ROWS_PROPERTY, rowsReference, false);
			}
			ModelElement2[] values = list.toArray();
			int n = (values == null) ? 0 : values.length;
			for (int i = 0; i < n; i++)
			{
				values[i].addReferencedBy(rowsReference);
			}
			list.addListener(rowsProperty);
		}
		else
		{
			rowsReference = null;
			rowsProperty = null;
		}
		if (notify)
		{
			modified();
			/* inform listeners */
			r_firePropertyChange(ROWS_PROPERTY, old, list);
			r_updateTicketFromProject(); // send out change notification
		}
	}

	protected ElementCollection getRowsOrCreate(boolean create)
	{
		if (create && (rows == null))
		{
			setRowsAndNotify(new ElementCollection(), false);
		}
		return (rows);
	}

	public void setTocStyle(String s)
	{
		// Two nulls or equal strings count as no change. Old null to "x" fires, and old "x" to
		// null also fires, since tocStyle is non-null and not equal to null.
		if (tocStyle != s && (tocStyle == null || !tocStyle.equals(s)))
		{
			String old = tocStyle;
			tocStyle = s;
			modified();
			/* inform listeners */
			r_firePropertyChange(TOC_STYLE_PROPERTY, old, s);
			r_updateTicketFromProject(); // send out change notification
		}
	}

	public String getTocStyle()
	{
		return (tocStyle);
	}

	public void setRowStyles(ElementCollection list)
	{
		setRowStylesAndNotify(list, true);
	}

	public ElementCollection getRowStyles()
	{
		return (getRowStylesOrCreate(true));
	}

	public void setRowStylesAndNotify(ElementCollection list, boolean notify)
	{
		// Same attach, detach and notify steps as setLevelStylesAndNotify, using the row-styles
		// handlers.
		ElementCollection old = rowStyles;
		rowStyles = list;
		if (old != null)
		{
			ModelElement2[] values = old.toArray();
			int n = (values == null) ? 0 : values.length;
			for (int i = 0; i < n; i++)
			{
				values[i].removeReferencedBy(rowStylesReference);
			}
			old.removeListener(rowStylesProperty);
		}
		if (list != null)
		{
			if (rowStylesReference == null)
			{
				rowStylesReference = new CollectionReferenceHandler(this,
						ROW_STYLES_PROPERTY);
				rowStylesProperty = new CollectionChangeHandler(this,
						ROW_STYLES_PROPERTY, rowStylesReference, false);
			}
			ModelElement2[] values = list.toArray();
			int n = (values == null) ? 0 : values.length;
			for (int i = 0; i < n; i++)
			{
				values[i].addReferencedBy(rowStylesReference);
			}
			list.addListener(rowStylesProperty);
		}
		else
		{
			rowStylesReference = null;
			rowStylesProperty = null;
		}
		if (notify)
		{
			modified();
			/* inform listeners */
			r_firePropertyChange(ROW_STYLES_PROPERTY,
					old, list);
			r_updateTicketFromProject(); // send out change notification
		}
	}

	protected ElementCollection getRowStylesOrCreate(boolean create)
	{
		// As with level styles, an empty collection is installed without firing a change event.
		if (create && (rowStyles == null))
		{
			setRowStylesAndNotify(new ElementCollection(), false);
		}
		return (rowStyles);
	}
}
