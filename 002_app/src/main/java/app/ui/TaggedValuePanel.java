package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Panel showing one stereotype's tagged values as an editable table; the row list is shared with
 * the table model, so every change to it must be followed by a fire call on that model.
 */
class TaggedValuePanel extends JPanel
{
   /** The list of rows, otherwise known as tagged values. Each
   element in the list is a TableCellValue instance. */
   final ArrayList rows;
   /** The table used to display the tagged values */
   JTable      table = null;
   /** The owner of the tagged values */
   private StubElement owner;
   /** Name of the stereotype */
   private final String stereotypeName;
	/**
	 * The property table that this TaggedValuePanel is a part of
	 */
	final PropertyTable editor;
	
	TaggedValuePanel( PropertyTable editor_, ArrayList list, String stereotypeName_, Project2 project_, StubElement owner_ )
	{
		super();

		editor = editor_;
		
		// The list is kept, not copied, so the caller and the table model see the same rows.
		rows = list;
		stereotypeName = stereotypeName_;
		owner = owner_;

		table = new ModelTable( 
								new PropertyTableModel( 
														editor.support, 
														new RowChangeListener( this, editor ), 
														this.rows
													  )
							  );
		table.addKeyListener( editor.keyHandler );
		table.getSelectionModel().addListSelectionListener( editor.selectionHandler );

		TableSupport ts = new TableSupport();
		ts.install( table );

		TableColumnModel cm = table.getColumnModel();
		// Column 2 holds the value, column 1 the type, column 3 the multiplicity; the model must
		// have at least four columns.
		TableColumn col = cm.getColumn( 2 );
		col.setCellEditor( new PropertyValueEditor( editor, project_ ) );
		col.setCellRenderer( new ValueCellRenderer(editor) );

		col = cm.getColumn( 1 );
		col.setCellEditor( new TypeCellEditor(false) );
		col.setCellRenderer( PropertyTable.createTypeRenderer( editor, this.rows ) );

	//Add the cell-specific info
			col = cm.getColumn(3);
			col.setCellRenderer(new MultiplicityRenderer(editor));
			col.setCellEditor(new MultiplicityEditor(editor));

		this.setLayout( new BorderLayout() );

		JComponent component_;
		// Rows without a stereotype go in a TablePanel, stereotype groups in a scroll pane.
		if( PropertyTable.NO_STEREOTYPE.equals( stereotypeName ) == true )
		{
			component_ = new TablePanel( table );
		}
		else
		{
			component_ = new JScrollPane( table );
		}
		// Width 0 leaves the width to the BorderLayout; only the 85-pixel height is a preference.
		Dimension d = new Dimension( 0, 85 );
		component_.setPreferredSize( d );
		component_.addMouseListener( new ComponentMouseHandler(this,editor) );

		this.add( BorderLayout.CENTER, component_ );

		this.setBorder( editor.support.createBorder( stereotypeName ) );

		table.addMouseListener( new TableMouseHandler(this,editor) );

	}

	final StubElement getOwner()
	{
		return this.owner;
	}

	/**
	 * Does nothing with no selection, so the editor is not marked dirty for an empty delete.
	 */
	final void deleteSelected()
	{
		if( table.getSelectedRowCount() > 0 )
		{
			PropertyTable.deleteSelectedRows( table, rows );
			editor.setDirty(true);
		}
	}
	
	public boolean isDirty()
	{
		
		// An open cell edit is committed first so its value counts toward the dirty state.
		if( table.isEditing() == true )
		{
			table.getCellEditor().stopCellEditing();
		}
		return editor.dirty;
	}

	/**
	 * Removes rows whose tag definition or tagged-value stereotype is named in the list; returns
	 * true when no rows remain.
	 */
	private boolean removeMatching( ArrayList stereoNames_ )
	{
		Object[] array = rows.toArray();

		// Walks backwards over a snapshot so removing index i leaves lower indices, and the row
		// numbers sent to the table, valid.
		for( int i = array.length - 1; i >= 0; i-- )
		{
			TableCellValue cellValue_ = (TableCellValue)array[i];
			TagDefinition def_ = (TagDefinition)cellValue_.getTagDefinition();
			boolean remove_ = false;

			// Tag definitions are matched by stereotype name, but tagged values by stereotype
			// nickname.
			if( def_ != null && stereoNames_.contains( def_.getStereotype().getName() ) == true )
			{
				// The tag definition belongs to one of the given stereotypes.
				// Remove it.
				remove_ = true;
			}
			else
			{
				ModelElement2 type_ = cellValue_.getTaggedValue();

				if( type_ instanceof ElementType )
				{
					StubElement stereotype_ = ((ElementType)type_).getStereotype();

					if( stereotype_ != null && stereoNames_.contains( stereotype_.getNickname() ) == true )
					{
						remove_ = true;
					}
				}
			}

			if( remove_ == true )
			{
				rows.remove( i );
				((AbstractTableModel)table.getModel()).fireTableRowsDeleted( i, i );
			}
		}

		return rows.isEmpty();
	}

	/**
	 * Rows that fail their tag definition's constraint are recorded as invalid and reset to the
	 * owner's state; rows without a tag definition are never checked.
	 */
	final void validateRows()
	{
		Iterator it = rows.iterator();
		while( it.hasNext() == true )
		{
			TableCellValue currRow = (TableCellValue)it.next();

			TagDefinition tagDef = (TagDefinition)currRow.getTagDefinition();
			boolean invalid = false;
			if( tagDef != null )
			{
				int valueType_ = currRow.getType();

				// These types hold string values checked against the constraint; type 3 also
				// checks its format, and type 1 is invalid whenever it has any value.
				if(  valueType_ == 0 ||
					valueType_ == 4        ||
					valueType_ == 6  ||
					valueType_ == 5        ||
					valueType_ == 2       
						)
				{
					invalid = !ValueUtil.isValid((String)currRow.getValue(), tagDef.getConstraint()) ? true : false;
				}
				else if( valueType_ == 1 )
				{
					invalid = (currRow.getValue() != null ? true : false);
				}
				else if( valueType_ == 3 )
				{
					invalid = !ValueUtil.isValid((String)currRow.getValue(), tagDef.getConstraint()) || 
								!ValueUtil.isValid( currRow.getFormat(), tagDef.getFormat( false ) ) ? true : false;
				}
			}

			if( invalid == true )
			{
				editor.markInvalid();
				editor.invalidRows.add( currRow );
				currRow.reset( getOwner() );
			}
		}
	}


	private void addRow( TableCellValue value )
	{
	    int lastRow = rows.size();
		rows.add( value );

		// Tell the table viewer we have a new row
		((AbstractTableModel)table.getModel()).fireTableRowsInserted( lastRow, lastRow );
	}

	// Removes the listeners from this object and marks the table model read-only.
	void disconnect()
	{
		table.removeKeyListener(editor.keyHandler);
		table.getSelectionModel().removeListSelectionListener( editor.selectionHandler );
		PropertyTableModel ptm = (PropertyTableModel) table.getModel();
		ptm.markReadOnly();     
	}

	/**
	 * Drops rows not defined by the stereotype or its ancestors, then adds a row for each tag
	 * definition that has none yet; does nothing if the stereotype is found in neither the
	 * repository nor the registry's default model.
	 */
	void loadTagDefinitions()
	{
	    // Look up the stereotype name in the model to figure out
	    // which tag definitions are applicable.
	    String modelType_ = editor.editedElement.getModelType();

	    // look up the stereotype in the edited model
	    ModelElement2 stereoEl_ = ElementLookup.findStereotype( editor.repository, this.stereotypeName, modelType_ );

	    if( stereoEl_ == null )
	    {
	    	// fall back to the registry's model
	    	stereoEl_ = ElementLookup.findStereotype( SchemaRegistry.getInstance().getDefaultModel(), this.stereotypeName, modelType_ );
	    }
	    if( stereoEl_ != null )
	    {
	        boolean added_ = false;
	        // Drop the rows that are not defined by this stereotype
	        // or its ancestors.
	        Object[] array = rows.toArray();
	        
	        // Backwards over a snapshot so removals do not disturb the walk.
	        for( int i= array.length -1 ; i >= 0; i-- )
	        {
	        	TableCellValue currValue = (TableCellValue)array[i];
	        	if( isDefinedBy( stereoEl_, currValue ) == false )
	        	{
		        	rows.remove( currValue );
		        	added_ = true;
	        	}
	        }
	        
	        // Get the tag definitions for the element.
	        ModelElement2 defs_ = stereoEl_.getModelPropertyAsCompositeMetaModelElement( "taggedValueDefinitions" );
	        if( defs_ != null )
	        {
	            Iterator children = defs_.childIterator();
	            if( children != null )
	            {
	                // Found the tag definitions. Add them to the table.
	                while( children.hasNext() == true )
	                {
	                	boolean found_ = false;
	                    ModelElement2 currDef_ = (ModelElement2)children.next();
	                    String defName_ = currDef_.getNickname();

						Iterator i = rows.iterator();
						while (found_ == false && i.hasNext())
						{
							TableCellValue cell = (TableCellValue) i.next();
							ModelElement2 def = cell.getTagDefinition();
							
							// Rows are matched to definitions by nickname, not identity, so a
							// definition from another model still counts as present.
							if (def != null && defName_.equals(def.getNickname()))
								found_ = true;
						}
						
	                    // Only tag definitions without a row get a new one.
	                    if( found_ == false )
	                    {
	                        // The row is added when the element has no tagged values
	                        // or one of its tagged values uses this tag definition.
							boolean applies_ = false;

							TaggedValueList tmpList = (TaggedValueList) editor.editedElement.getModelPropertyAsCompositeMetaModelElement( "taggedValues" );
							// With no tagged values at all, every missing definition gets a row.
							if (tmpList == null)
								applies_ = true;
							else
							{
								Iterator values = tmpList.childIterator("TaggedValue");
								if (values != null)
								{
									while( applies_ == false && values.hasNext() == true )
									{
										ElementType value = (ElementType) values.next();
										// Identity match: only a tagged value using this exact
										// definition object counts.
										applies_ = (value.getTagDefinition() == currDef_) ? true : false;
									}
								}
							}
							
	                        if( applies_ == true )
	                        {
								// Create a new row in the table to hold the tag def,
								// caption and value.
	                            String value_ = currDef_.getModelPropertyAsString( "defaultValue" );
								TableCellValue cellValue_ = new TableCellValue( value_, currDef_ );

								cellValue_.setName( currDef_.getNickname() );
								cellValue_.setType( currDef_.getModelPropertyAsInt( "type" ) );
								cellValue_.setValue( (Object) value_ );
								// Add the row to the table.
				                rows.add( cellValue_ );
								added_ = true;
	                        }
	                    }
	                }
	            }
	            
	        }
			// One full-data event covers both removals and additions; the selection is cleared
			// because old row indices may no longer apply.
			if( added_ == true )
			{
				((AbstractTableModel)table.getModel()).fireTableDataChanged();
				table.clearSelection();
			}
	    }
	    // Don't care if no properties.
	}

	/**
	 *	Recursively check if a stereotype or any of its ancestors
	 *	have a tag definition for the given tagged value.
	 */
	private boolean isDefinedBy( ModelElement2 stereotype, TableCellValue row )
	{
		boolean found = false;

		Iterator relationships = ( (StubElement)stereotype ).toRelationshipIterator();
		if( relationships != null )
		{
			while( found == false && relationships.hasNext() == true )
			{
				Object relationship = relationships.next();

				if( relationship instanceof RelationshipLink )
				{
					found = isDefinedBy( ( (RelationshipLink)relationship ).getParent(), row );
				}
			}
		}

		if (found == false)
		{
			ModelElement2 definitions = stereotype.getModelPropertyAsCompositeMetaModelElement( "taggedValueDefinitions" );
			boolean hasDefinitions = false;

			if( definitions != null )
			{
				Iterator list = definitions.childIterator();
				if( list != null && list.hasNext() == true )
				{
					hasDefinitions = true;

					ModelElement2 def = row.getTagDefinition();
					if( def != null )
					{
						String defNickname = def.getNickname();
						while( found == false && list.hasNext() == true )
						{
							ModelElement2 _def = (ModelElement2) list.next();
							String _defNickname = _def.getNickname();
							if( defNickname.equals( _defNickname ) == true )
								found = true;
						}
					}
					else
					{
						found = stereotype == row.getDefiningStereotype();
					}
				}
			}

			if( found == false && hasDefinitions == false )
			{
				AssociationEnd caption = row.getCaption();
				if( caption != null )
				{
					found = true;
				}
			}
		}

		return found;
	}

	private void deleteRow( int rowIndex )
	{
	    // Mark the editor dirty before the row goes.
		editor.setDirty(true);
		PropertyTable.removeRow( editor.support, rowIndex, table, rows );
	}
	
	
	/**
	 * Writes every row into the model, removing orphaned tagged values first; created, removed and
	 * renamed values go into one batch recorded only if it has changes.
	 */
	final void applyToModel( ModelElement2 model_, String stereotypeName_, ModelElement2 sourceElement_, ChangeRecorder cr_ )
	{
		// Commit an open cell edit so its value is written too.
		if( table.isEditing() == true )
		{
			table.getCellEditor().stopCellEditing();
		}

		ChangeBatch batch_ = new ChangeBatch();

		// Remove any orphaned tagged values
		removeStaleChildren( model_, cr_, batch_ );

		Iterator it = rows.iterator();
		while( it.hasNext() == true )
		{
			TableCellValue currRow = (TableCellValue)it.next();

				ElementType value = null;

				// The stereotype element the row belongs to, if any
	            StubElement tmpStereoEl = currRow.getOwningStereotype();
				if( tmpStereoEl == null )
				{
			        if( PropertyTable.NO_STEREOTYPE.equals( stereotypeName_ ) == false )
			        {
			            ModelElement2 tagType_ = currRow.getTagDefinition();
			            // A tag definition from another repository is replaced by the target
			            // element's definition with the same name; without a match the row keeps
			            // the old one.
			            if( tagType_ != null && tagType_.getModelRepository() != sourceElement_.getModelRepository() )
			            {
			                // The tag def comes from a different model than the
			                // target element. Use the target model's tag def with
			                // the same name.
			                TagDefinitionList defs_ = ((StubElement)sourceElement_).getTagDefinitions();
			                if( defs_ != null )
			                {
			                    Iterator i_ = defs_.childIterator();
			                    if( i_ != null )
			                    {
			                        TagDefinition tagDef_ = (TagDefinition)currRow.getTagDefinition();
			                        boolean matched_ = false;
			                        while( matched_ == false && i_.hasNext() == true )
			                        {
			                            TagDefinition targetDef_ = (TagDefinition)i_.next();
			                            if( tagDef_.getName().equals( targetDef_.getName() ) == true )
			                            {
			                                matched_ = true;
			                                currRow.setTagDefinition( targetDef_ );
			                            }
			                        }
			                    }
			                }
			            }

						value = (ElementType)findTaggedValue( model_, currRow.getTagDefinition(), currRow.getName() );
			        }
			        else  // PropertyTable.NO_STEREOTYPE.equals( stereotypeName_ ) == true
			        {
			        	
			        	value = (ElementType)currRow.getTaggedValue();
			        }
				}
				else
				{
					// We have a stereotype. Use the row's tagged value if it has one.
				    value = (ElementType)currRow.getTaggedValue();

					// Reuse the first tagged value owned by this stereotype that is not one of the
					// editor's defaults; only if none exists is a new one created and added.
					if( value == null )
					{
						// Look for a tagged value owned by the stereotype that is not a default one
						boolean found = false;

						AssociationEnd caption = currRow.getCaption();
						if( caption != null && caption.getParticipant() == tmpStereoEl && model_ != null )
						{
							Iterator it2 = model_.childIterator("TaggedValue");
							if( it2 != null )
							{
								while( found == false && it2.hasNext() == true )
								{
									ElementType tmpElement_ = (ElementType)it2.next();

									StubElement owner_ = tmpElement_.getOwningStereotype();
									if( owner_ == tmpStereoEl )
									{
										if( editor.defaultTaggedValues != null && editor.defaultTaggedValues.length > 0)
										{
											// Skip the tagged value if it is one of the defaults
											int tv_length = editor.defaultTaggedValues.length;
											boolean matched = false;

											int i = 0;
											while( matched == false && i < tv_length )
											{
												matched = tmpElement_ == editor.defaultTaggedValues[i];
												i++;
											}

											if( matched == false )
											{
												// A match was not found, we have our tagged value
												found = true;
												currRow.setTaggedValue( tmpElement_ );
												value = tmpElement_;
											}
										}
										else
										{
											// No defaults, so use the tagged value owned by the stereotype
											found = true;
											currRow.setTaggedValue( tmpElement_ );
											value = tmpElement_;
										}
									}
								}//end while tagged values
							}
						}//end if caption
						
						if( found == false )
						{
							// Create a new tagged value
							value = (ElementType)editor.repository.createElement("TaggedValue", true);
							currRow.setTaggedValue( value );

							model_.addChild( value );
							batch_.addCreated( value );

							String nickname_ = currRow.getName();
							value.setNameForCreate( nickname_ );

							value.setOwningStereotype(tmpStereoEl);
						}
					}// End stereotype cases
				}//end else for tmpStereoEl == null

				// Reached when no tagged value exists; the new child is recorded in the batch so
				// it can be undone.
				if( value == null )
				{
					value = (ElementType)model_.createChild("TaggedValue");

					batch_.addCreated( value );

					String nickname_ = currRow.getName();
					value.setNameForCreate( nickname_ );
					value.setType( currRow.getType() );
					currRow.setTaggedValue( value );
					value.setModelPropertyAsMetaModelElement( "tagDefinition", currRow.getTagDefinition() );

					StubElement stereo_ = currRow.getStereotype();
					if( stereo_ != null )
					{
						if( PropertyTable.NO_STEREOTYPE.equals( stereotypeName_ ) == true )
						{
							value.setStereotype( stereo_ );
						}
					}
				}

	            String mult_ = currRow.getMultiplicity();
	            value.setMultiplicity( mult_ );
	            AssociationEnd caption_ = currRow.getCaption();
	            if( caption_ != null )
	            {
					caption_.setMultiplicity( mult_ );
	            }

				Object tmp = currRow.getValue();
				ModelProperty p = value.getModelPropertyByName("value");
				// Reference comparison: any different object, even an equal string, records and
				// rewrites the value.
				if( tmp != p.getValue() )
				{
					cr_.recordProperty(p);

					int valueType = currRow.getType();
					if( valueType == 0 ||
						valueType == 4 ||
						valueType == 2 ||
						valueType == 5 ||
						valueType == 6)
					{
						value.setModelPropertyAsTextMetaModelElement("value", (String) tmp);
		                value.setFormat( null );
					}
					else if( valueType == 3 )
					{
						value.setModelPropertyAsTextMetaModelElement("value", (String) tmp);
						value.setFormat( currRow.getFormat() );
					}
					else if( valueType == 1 )
	       			{
						value.setModelPropertyAsTextMetaModelElement("value", (ModelElement2) tmp);
		                value.setFormat( null );
	    			}
				}
			    // Set the Tagged Value name

				if( currRow.getTagDefinition() == null )
				{
					String oldNickname_ = value.getNickname();
					String newNickname_ = currRow.getName();
					boolean nicknameChanged = oldNickname_ == null ? newNickname_ != null : oldNickname_.equals( newNickname_ ) == false;
					if( nicknameChanged == true )
					{
						batch_.addRenamed( value, oldNickname_ );
						value.setNickname( newNickname_ );
					}

					int intTmp = value.getModelPropertyAsInt("type");
					int typeTmp = currRow.getType();
					if( intTmp != typeTmp )
					{
						// Record the type property before changing it.
						p = value.getModelPropertyByName("type");

						cr_.recordProperty(p);

						value.setModelPropertyAsInt("type", typeTmp);
					}
				}
				else
				{
					if( PropertyTable.NO_STEREOTYPE.equals( stereotypeName_ ) == true )
					{
						value.setTagDefinition( (TagDefinition) null );
					}
				}

				// Runs once per row: repoints the definition's stereotype at the same-named
				// stereotype in the edited repository, then sets a flag so it is not done again.
				if( currRow.isTagDefinitionUpdated() == false )
				{
					ModelElement2 tmpTagDef_ = value.getModelPropertyAsMetaModelElement("tagDefinition");
					if( tmpTagDef_ != null )
					{
						// Point the tag def's stereotype at the matching stereotype of the edited model
						tmpTagDef_.setModelPropertyAsMetaModelElement( "tagDefStereotype", ElementLookup.findStereotype( editor.repository, tmpTagDef_.getModelPropertyAsMetaModelElement("tagDefStereotype").getNickname(), editor.editedElement.getModelType() ) );
						currRow.setTagDefinitionUpdated( true );
					}//end if tmpTagDef_ != null
				}
		}

		if( batch_.hasChanges() == true )
		{
			batch_.setTarget( model_ );
			cr_.recordBatch( batch_ );
		}
	}

	/**
	 * Deletes tagged values that no row refers to anymore. Goes backwards over a snapshot, so
	 * removals do not shift the entries still to be checked.
	 */
	private void removeStaleChildren(ModelElement2 model_, ChangeRecorder cr_, ChangeBatch batch_)
	{
		ModelElement2[] children_ = model_.toChildrenArray();
		if( children_ != null )
		{
			if( PropertyTable.NO_STEREOTYPE.equals( stereotypeName ) == false )
			{
				//  The tag value may be an orphan. If the tag def was deleted there
			    // may be a tag value that does not match a tag definition anymore.
				for( int i = children_.length - 1; i >= 0; i-- )
				{
					ModelElement2 currChild_ = children_[i];
					ModelElement2 childTagDef_ = currChild_.getModelPropertyAsMetaModelElement("tagDefinition");
					if( childTagDef_ != null )
					{
					    //The tagged value has a tag definition. Only remove the tag
					    //value if the tag def belongs to the currently selected stereotype 
					    //but is not actually connected to an entry in this panel.
						ModelElement2 defStereo_ = childTagDef_.getModelPropertyAsMetaModelElement("tagDefStereotype");
					    // Only values whose definition belongs to this panel's stereotype are
					    // touched; other stereotypes' values are left for their own panels.
					    if( defStereo_ != null && stereotypeName.equals( defStereo_.getNickname() ) )
					    {
					        // See if this element is in the list of current tagged values
					        // for this stereotype. If the tag value is no longer connected,
					        // remove it.
					        boolean found_ = false;
							Iterator it = rows.iterator();
							while (found_ == false && it.hasNext())
							{
								TableCellValue row = (TableCellValue) it.next();
								ModelElement2 def = row.getTagDefinition();
								
								if ((def != null) && (def.getNickname().equals(childTagDef_.getNickname())))
									found_ = true;
							}
							
							if( found_ == false )
							{
								model_.removeChild( currChild_ );
								batch_.addRemoved( currChild_ );
							}
					    }
					}
					else
					{
						StubElement parentStereo_ = ((ElementType)currChild_).getOwningStereotype();

						// Doesn't have a tag def, is it an orphan from a stereotype?
						if( parentStereo_ != null && hasStereotype( parentStereo_ ) )
						{
							boolean found_ = false;
							Iterator it = rows.iterator();
							while (found_ == false && it.hasNext())
							{
								TableCellValue row = (TableCellValue) it.next();
								StubElement def = row.getOwningStereotype();
								
								if ((def == parentStereo_) && (currChild_ == row.getTaggedValue()))
									found_ = true;
							}
							
							if( found_ == false )
							{
								model_.removeChild( currChild_ );
								batch_.addRemoved( currChild_ );
							}
						}
					}
				}// End every tagged value
			}
			else
			{
				for( int i = children_.length - 1; i >= 0; i-- )
				{
					ModelElement2 currChild_ = children_[i];
					ModelElement2 childTagDef_ = currChild_.getModelPropertyAsMetaModelElement("tagDefinition");

					if( childTagDef_ == null)
					{
						//  The tag value may be an orphan. If the tag def was deleted there
						// may be a tag value that does not match a tag definition anymore.
						StubElement parentStereo_ = ((ElementType)currChild_).getOwningStereotype();

						// Doesn't have a tag def, is it an orphan from a stereotype?
						if( parentStereo_ == null || !PropertyTable.isStereotypeShown( editor, parentStereo_ ) )
						{
							boolean found_ = false;
							Iterator it = rows.iterator();
							while (found_ == false && it.hasNext())
							{
								TableCellValue row = (TableCellValue) it.next();

								if (currChild_ == row.getTaggedValue())
									found_ = true;
							}

							if( found_ == false )
							{
								model_.removeChild( currChild_ );
								batch_.addRemoved( currChild_ );
							}
						}
					}
				}//End every tagged value
			}
		}
	}

	/** Checks if the given parent hierarchy contains the stereo name */
	private boolean hasStereotype( StubElement parent )
	{
		boolean found = false;
		// Check if the stereotype is this one.
		if( stereotypeName.equals( parent.getNickname() ) == true )
		{
			found = true;
		}
        else
        {
    		Iterator relationships_ = parent.toRelationshipEndIterator();
    		if( relationships_ != null )
    		{
    		    while( found == false && relationships_.hasNext() )
                {
    		        Object obj_ = relationships_.next();
                    if( obj_ instanceof AssociationEnd )
                    {
                        // Check if the other end has aggregation type composite.
                        // In that case, the other end can be a parent stereotype.
                        RelationshipEnd2 otherEnd_ = ((AssociationEnd)obj_).getOtherEnd();
                        if( otherEnd_ instanceof AssociationEnd )
                        {
                            if( ((AssociationEnd)otherEnd_).getAggregation() == AggregationConstants.COMPOSITE )
                            {
                                Namespace parent_ = otherEnd_.getParticipant();
                                if( parent_ instanceof StubElement )
                                {
                                    found = hasStereotype( (StubElement)parent_ );
                                }
                            }
                        }
                    }
                }
            }
		}
		return found;
	}

	/**
	 * Returns the first tagged value with the same definition or, across models, the same nickname
	 * and stereotype; null if none. The fallback nickname is not used.
	 */
	private ModelElement2 findTaggedValue( ModelElement2 taggedValueModel, ModelElement2 currRowDef, String fallbackNickname )
	{
		ModelElement2 value = null;
		Iterator i = taggedValueModel.childIterator("TaggedValue");
		if ( i != null )
		{
			while(value == null && i.hasNext())
			{
				ModelElement2 tmpElement = (ModelElement2) i.next();
				ModelElement2 tmpDef_ = tmpElement.getModelPropertyAsMetaModelElement("tagDefinition");

				if (PropertyTable.isSameTagDefinition( editor, currRowDef, tmpDef_ ) == true)
				{
					value = tmpElement;
				}
				else if( tmpDef_ != null && currRowDef != null )
				{
					// Tag definitions from different models match when they have
					// the same nickname and the same stereotype.
					if( tmpDef_.getNickname().equals( currRowDef.getNickname() ) == true
							&& ((TagDefinition)tmpDef_).getStereotype() == ( (TagDefinition)currRowDef ).getStereotype() )
					{
						value = tmpElement;
					}
				}
			}//end searching for matching tagged value
		}//if we have children
		
		return value;
	}

	/**
	 * Updates the table cell values with the latest from the model.
	 */
	final void refreshValues()
	{
		if( table.isEditing() == true )
		{
			table.getCellEditor().stopCellEditing();
		}

		ModelElement2 taggedValues = editor.editedElement.getModelPropertyAsCompositeMetaModelElement("taggedValues");
		Iterator rowsIt_ = rows.iterator();
		while( rowsIt_.hasNext() == true )
		{
			TableCellValue currRow = (TableCellValue) rowsIt_.next();
			ModelElement2 value = null;
			if( PropertyTable.NO_STEREOTYPE.equals( stereotypeName ) == false )
			{
				value = taggedValues == null ? null : findTaggedValue(taggedValues, currRow.getTagDefinition(), currRow.getName());
			}
			else
				value = currRow.getTaggedValue();

			if( value == null )
				currRow.setValue( currRow.getDefaultValue() );
			else
			{
				currRow.setValue( value.getModelPropertyByName("value").getValue() );
			}
			
            // Type 3 values are rebuilt: from the default string when no tagged value exists,
            // otherwise from the value's text form.
            if( currRow.getType() == 3 )
            {
                String defaultValue = (String) currRow.getValue();
                currRow.setValue( value == null ? DefaultValues.fromString(defaultValue) : ((ElementType)value).getTextValue(true) );
            }
            
			if (currRow.getTagDefinition() == null && value != null)
			{
				currRow.setName(value.getNickname());
	            currRow.setType(value.getModelPropertyAsInt("type"));
			}
			
           	currRow.setStatus(value == null ? "Unspecified" : ((ElementType)value).getStatus());
		}
		table.repaint();
	}
	
    JTable getTable()
    {
        return table;
    }
    
    ArrayList getRows()
    {
        return rows;
    }

}
