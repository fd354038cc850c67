package app.ui;

/**
 * This class represents the specification of a table column.
 *
 */
public class TableColumnSpec 
{
	/**
	 * columnId of this spec.
	 */
	private final String columnId;
	/**
	 * The column type represented by this object
	 */
	private final int columnType;
	/**
	 * The property name represented by this object.
	 */
	private final String propertyName;
	
	/**
	 * The display name of the column.
	 */
	private final String displayName;
	
	/**
	 * The kind of the column, "P" or "TV".
	 */
	private String kind;
	
	/**
	 * The tooltip for the column.
	 */
	private final String tooltip;
	
	/**
	 * Indicate if the column is enabled. This flag is false for an unknown column type.
	 */
	private boolean enabled = true;

	/**
	 * The constructor of TableColumnSpec class.
	 * @param columnId 	the columnId.
	 * @param columnInfo 	the TableColumnInfo object that describes the column type and property name.
	 * @param tooltip 	the tooltip of the column.
	 */
    public TableColumnSpec(String columnId, TableColumnInfo columnInfo, String tooltip)
	{
		this(columnId, columnInfo.getColumnType(), columnInfo.getPropertyName(), tooltip);
	}

	/**
	 * The constructor of TableColumnSpec class.
	 * @param columnId 	the columnId.
	 * @param columnInfo 	the MetaAttribute object that describes the column for the custom attribute.
	 * @param tooltip 	the tooltip of the column.
	 */
	public TableColumnSpec(String columnId, MetaAttribute columnInfo, String tooltip)
	{
		// Custom attribute columns use column type 0, so their display name comes from
		// PropertyDisplayNames.
		this(columnId, 0, columnInfo.getName(), tooltip);
	}

	/**
	 * The constructor of TableColumnSpec class.
	 * @param columnId 	the columnId.
	 * @param propertyName 	the property name.
	 * @param tooltip 	the tooltip of the column.
	 */
	public TableColumnSpec(String columnId, String propertyName, String tooltip)
	{
		this(columnId, 0, propertyName, tooltip);
	}

	/**
	 * The constructor of TableColumnSpec class.
	 * @param columnId 	the columnId.
	 * @param columnType 	the column type of the column.
	 * @param propertyName 	the property name.
	 * @param tooltip 	the tooltip of the column.
	 */
	public TableColumnSpec(String columnId, int columnType, String propertyName, String tooltip)
	{
		this.columnId = columnId;
		this.columnType = columnType;
		this.propertyName = propertyName;
		this.tooltip = tooltip;
		Localizer localizer = Localizer.getInstance();
        // Types 0, 2 and 3 give kind "P" and type 1 gives "TV". Any other type is labeled as an
        // unknown column and starts disabled.
        switch (columnType) {
			case 0:
				displayName = PropertyDisplayNames.getDisplayName(columnId, propertyName);
				kind = "P";
				break;
			case 1:
				displayName = propertyName;
				kind = "TV";
				break;
			case 2:
				displayName = localizer.localize("View count");
				kind = "P";
				break;
			case 3:
				displayName = localizer.localize("Related use cases");
				kind = "P";
				break;
			default:
				displayName = localizer.localize("Unknown column");
				kind = "P";
				enabled = false;
				break;
        }
	}
	
    /**
     * Return the column type of this spec.
     * @return the column type of this spec.
     */
	public int getColumnType()
	{
		return columnType;
	}
    
    /**
     * Return the property name of the column.
     * @return the property name of the column.
     */
	public String getPropertyName()
	{
		return propertyName;
	}

	/**
	 * Return the display name of the spec.
	 * @return the display name of the spec.
	 */
	public String getDisplayName()
	{
		return displayName;
	}
	
	/**
	 * Return the label and kind of the spec.
	 * @return the label and kind of the spec.
	 */
	public String getLabelWithKind()
	{
		// For example, display name "Name" with kind "P" gives "Name (P)".
		StringBuffer              sBuffer = new StringBuffer();
		sBuffer.append(displayName);
		sBuffer.append(" (");
		sBuffer.append(kind);
		sBuffer.append(")");
		return sBuffer.toString();
	}

	/**
	 * Return the kind of the spec.
	 * @return the kind of the spec.
	 */
	public String getKind()
	{
		return kind;
	}
	
	/**
	 * Set the kind of the spec.
	 * @param kind the kind of the spec.
	 */
	public void setKind(String kind)
	{
		this.kind = kind;
	}

    /**
     * Return the tooltip of the spec.
     * @return the tooltip of the spec.
     */
	public String getTooltip()
	{
		return tooltip;
	}
	
	/**
	 * Set this spec to be enabled or disabled.
	 * @param enabled whether this spec is enabled.
	 */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	/**
	 * Return if this spec is enabled or not. 
	 * @return if this spec is enabled or not.
	 */
	public boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * Return the display name of this spec.
	 * @return the display name of this spec.
	 */
	public String toString() 
	{
		return displayName;
	}

	/**
	 * Two specs are equal when the column type and property name match, and both null names also
	 * match. hashCode is not overridden, so hash-based collections may not find equal specs.
	 */
	public boolean equals(Object obj) 
	{
		if (super.equals(obj))
			return true;
		if (obj instanceof TableColumnSpec)
		{
			TableColumnSpec other = (TableColumnSpec) obj;
			return columnType == other.getColumnType()
					&& ((propertyName == null && other.getPropertyName() == null)
						|| (propertyName != null && propertyName.equals(other.getPropertyName())));
		}
		else
			return false;
	}
	
	/**
	 * Return whether this spec matches the given column info.
	 * @param columnInfo the column info.
	 * @return true if this spec matches the given column info; false otherwise.
	 */
	public boolean matches(TableColumnInfo columnInfo)
	{
		if (columnType == columnInfo.getColumnType())
		{
			switch (columnType)
			{
				case 0:
				case 1:
					// For types 0 and 1 a null or empty property name matches only a null or empty
					// name in the column info. Other types match on the type alone.
					if (propertyName != null && 
						propertyName.length() != 0)
						return propertyName.equals(columnInfo.getPropertyName());
					else
						return columnInfo.getPropertyName() == null ||
								columnInfo.getPropertyName().length() == 0; 
				default:
					return true;
			}
		}
		else
			return false;
	}
	
	/**
	 * Return the propertyName field of spec.
	 * @param spec the input spec.
	 * @return the propertyName field of spec.
	 */
	static String propertyNameOf(TableColumnSpec spec) 
	{
		return spec.propertyName;
	}
}
