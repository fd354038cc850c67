/*
 * Keeps a list of registered nodes and brings the persistence mapping stored on model elements
 * into line with each node's EntityKey. The mapping covers class details, database tables,
 * columns, discriminator columns and foreign keys. synchronizeAll walks the registered beans and
 * calls syncEntityMapping for each bean whose key kind is 1. That path reaches syncColumns,
 * syncAttributeColumn and syncAssociationMapping, and it moves columns between tables when the
 * inheritance strategy changes. The static helpers convert the same key fields between the model
 * and annotation sets, in both directions, and test whether either side already matches. Register
 * nodes before synchronizing, because findEntityBean and findMappedChildren only recognise
 * registered nodes. Key strategy codes are 1 single table, 2 table per class and 3 joined, and
 * class-detail inheritance types 0, 1 and 2 map onto them.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.orm.ModelItem;

public class EntityMappingSynchronizer
{
	/**
	 * Registered nodes, in registration order. Membership here is the only test findEntityBean
	 * uses, and synchronizeAll casts every element to EntityBean, so only EntityBean instances may
	 * be registered.
	 */
	private List	entities	= new ArrayList();

	public EntityMappingSynchronizer()
	{
	}

	/**
	 * Appends without checking for null or duplicates, so a node registered twice is synchronized
	 * twice.
	 */
	public void register( ModelNode node )
	{
		entities.add( node );
	}

	/**
	 * Resolves the model item to its node and returns that node only if it was registered;
	 * otherwise returns null, which findMappedChildren treats as "not a mapped child".
	 */
	private EntityBean findEntityBean( ModelItem impl, ModelResolver resolver )
	{
		ModelNode node = resolver.resolve( impl );
		if(entities.contains( node ))
			return (EntityBean) node;
		return null;
	}

	/**
	 * Breadth-first walk over each item's outgoing links, following getToModelElement. It keeps
	 * the targets stereotyped "Entity Bean" whose class-detail inheritance type equals level. Only
	 * kept targets become the next level's parents, so a non-matching target cuts off everything
	 * below it. The result is ordered level by level, and buildDiscriminatorValue numbers entities
	 * by that order.
	 */
	private static ModelItem[] findEntityDescendants( ModelItem parent,
			int level )
	{
		List descendants = new ArrayList();

		List parents = new ArrayList();
		parents.add( parent );
		do
		{
			List children = new ArrayList();
			Iterator it = parents.iterator();
			while(it.hasNext())
			{
				ModelItem p = (ModelItem) it.next();
				ModelBinding[] links = p.toFromRelationshipArray();
				// A null link array counts as no links.
				int linkCount = links != null ? links.length : 0;
				for(int l = 0; l < linkCount; l++ )
				{
					ModelItem child = (ModelItem) links[l].getToModelElement();
					if(child.getStereotypes().contains( "Entity Bean" )
							&& child.getClassDetail().getInheritanceType() == level)
					{
						descendants.add( child );
						children.add( child );
					}
				}
			}
			// The next pass walks only the items found on this pass; the loop ends once a pass
			// finds none.
			parents.clear();
			parents = children;
		} while(!parents.isEmpty());

		ModelItem[] array = new ModelItem[descendants.size()];
		descendants.toArray( array );

		return array;
	}

	/**
	 * Same breadth-first walk as findEntityDescendants, but a target is kept only when it resolves
	 * to a registered bean whose key kind is 1. The returned beans follow the walk order, so
	 * children are listed before their own descendants. The reverse loops in syncEntityMapping
	 * rely on this order.
	 */
	private EntityBean[] findMappedChildren( EntityBean entity )
	{
		ModelResolver resolver = entity.getResolver();
		List children = new ArrayList();

		List parents = new ArrayList();
		parents.add( (ModelItem) entity.getModelElement() );
		do
		{
			List nextParents = new ArrayList();
			Iterator it = parents.iterator();
			while(it.hasNext())
			{
				ModelItem p = (ModelItem) it.next();
				ModelBinding[] links = p.toFromRelationshipArray();
				int linkCount = links != null ? links.length : 0;
				for(int l = 0; l < linkCount; l++ )
				{
					ModelItem child = (ModelItem) links[l].getToModelElement();
					// An unregistered target, a missing key or a null bean all give kind -1, so
					// that target and its whole subtree are skipped.
					EntityBean childEntity = findEntityBean( child, resolver );
					EntityKey childEntityKey = childEntity != null ? childEntity.getEntityKey()
							: null;
					short childEntityKind = childEntityKey != null ? childEntityKey.getKind()
							: (short) -1;
					if(childEntityKind == 1)
					{
						children.add( childEntity );
						nextParents.add( child );
					}
				}
			}
			parents.clear();
			parents = nextParents;
		} while(!parents.isEmpty());

		EntityBean[] array = new EntityBean[children.size()];
		children.toArray( array );

		return array;
	}

	/**
	 * Only beans with a non-null key of kind 1 are synchronized, each against its own model
	 * element.
	 */
	public void synchronizeAll()
	{
		Iterator it = entities.iterator();
		while(it.hasNext())
		{
			EntityBean bean = (EntityBean) it.next();
			EntityKey entityKey = bean.getEntityKey();
			if(entityKey != null
					&& entityKey.getKind() == 1)
				syncEntityMapping( bean, (ModelItem) bean.getModelElement() );
		}
	}

	/**
	 * Returns true only when every key field already matches what updateKeyFromModel would derive
	 * from the item. A table named exactly like the item counts as no explicit name. For example,
	 * item "Order" with table "Order" matches only a key whose entity name is null.
	 */
	public static boolean isMappingCurrent( EntityKey key, ModelItem item )
	{
		ClassDetail detail = item.getClassDetail();
		if(detail == null)
			return false;
		DbTable table = (DbTable) detail.getTable();
		String tableName = table != null ? table.getName() : null;
		if(tableName != null && tableName.equals( item.getName() ))
			tableName = null;
		if(!Strings.equal( tableName, key.getEntityName() ))
			return false;

		short strategy = 0;
		// Non-deep lookup: the first Generalization in the item's to-side array whose from end is
		// an Entity Bean, or the item itself when there is none.
		ModelItem superParent = findSuperEntity( item, false );
		// With such an entity, the strategy is non-zero only when its inheritance type differs
		// from the item's. Without one, it is non-zero only if hasEntitySuperclass finds an entity
		// on the other side.
		if(superParent != item)
		{
			int level = detail.getInheritanceType();
			if(superParent.getClassDetail().getInheritanceType() != level)
				strategy = mapInheritanceStrategy( level );
		}
		else
		{
			if(hasEntitySuperclass( item ))
				strategy = mapInheritanceStrategy( detail.getInheritanceType() );
		}

		if(key.getInheritanceStrategy() != strategy)
			return false;

		// Discriminator column details are compared only for an item that is its own super entity
		// under single-table strategy. A column present on one side and absent on the other is a
		// mismatch.
		if(superParent == item && strategy == 1)
		{
			DbColumn discriminatorColumn = table != null ? table.getDiscriminatorColumn() : null;
			DiscriminatorInfo info = key.getDiscriminator();
			if(discriminatorColumn != null)
			{
				if(info == null)
					return false;
				if(!Strings.equal( info.getColumnName(), discriminatorColumn.getName() ))
					return false;
				if(info.getLength() != discriminatorColumn.getLength())
					return false;
				// The key stores the Java type name, so the column's SQL type is mapped to its
				// Java type name before the comparison.
				if(!ColumnTypes.forSqlType( discriminatorColumn.getSqlType() ).getJavaTypeName().equals(
						info.getType() ))
					return false;
			}
			else if(info != null)
				return false;
		}

		// An unset discriminator value on the detail is replaced by the generated one, so a key
		// holding the generated value counts as current.
		String discriminatorValue = detail.getDiscriminatorValue();
		if(discriminatorValue == null)
			discriminatorValue = buildDiscriminatorValue( item );
		if(!Strings.equal( discriminatorValue, key.getDiscriminatorValue() ))
			return false;

		return true;
	}

	/**
	 * Writes the key from the model. An element with no table that carries the "ORM Abstract
	 * Persistable" stereotype only gets the abstract flag set, and its other key fields are left
	 * as they were. In every other case, each field is set by the same rules isMappingCurrent
	 * checks.
	 */
	public static void updateKeyFromModel( ModelItem item, EntityBean entity )
	{
		EntityKey key = entity.getEntityKey();
		ClassDetail detail = item.getClassDetail();
		DbTable table = detail != null ? (DbTable) detail.getTable() : null;

		// detail may be null here: table is then null and the method falls through to this test.
		if(table == null
				&& item.getStereotypes().contains( "ORM Abstract Persistable" ))
		{
			key.setAbstract( true );
		}
		else
		{
			String tableName = table != null ? table.getName() : null;
			if(tableName != null && tableName.equals( item.getName() ))
				tableName = null;
			key.setEntityName( tableName );

			short strategy = 0;
			ModelItem superParent = findSuperEntity( item, false );
			if(superParent != item)
			{
				int level = superParent.getClassDetail().getInheritanceType();
				if(level != detail.getInheritanceType())
					strategy = mapInheritanceStrategy( detail.getInheritanceType() );
			}
			else
			{
				if(hasEntitySuperclass( item ))
					strategy = mapInheritanceStrategy( detail.getInheritanceType() );
			}
			key.setInheritanceStrategy( strategy );
			DiscriminatorInfo info = null;
			// The discriminator stays null unless the item is its own super entity, uses
			// single-table strategy and has a discriminator column. Setting it at the end clears
			// any discriminator left over from earlier.
			if(superParent == item && strategy == 1)
			{
				DbColumn column = table != null ? table.getDiscriminatorColumn() : null;
				if(column != null)
				{
					// An existing DiscriminatorInfo on the key is updated in place rather than
					// replaced.
					info = key.getDiscriminator();
					if(info == null)
						info = new DiscriminatorInfo();
					info.setColumnName( column.getName() );
					info.setType( ColumnTypes.forSqlType( column.getSqlType() ).getJavaTypeName() );
					info.setLength( column.getLength() );
				}
			}
			key.setDiscriminator( info );

			String discriminatorValue = detail != null ? detail.getDiscriminatorValue() : null;
			if(discriminatorValue == null && detail != null)
				discriminatorValue = buildDiscriminatorValue( item );
			key.setDiscriminatorValue( discriminatorValue );
		}
	}

	/**
	 * Makes the four mapping annotations reflect the key. For each one it adds the annotation when
	 * the key has a value and the annotation is missing, overwrites its attributes when present,
	 * and removes it when the key has no value.
	 */
	public static void writeKeyToAnnotations( EntityBean entity,
			AnnotationSet annotations )
	{
		EntityKey key = entity.getEntityKey();

		// Entity:
		Annotation annotation = annotations.getAnnotation( AnnotationNames.ENTITY );
		String name = key.getEntityName();
		if(annotation == null && name != null)
		{
			annotation = new Annotation( AnnotationNames.ENTITY, null );
			annotations.addAnnotation( annotation );
		}
		else if(annotation != null && name == null)
		{
			annotations.removeAnnotation( annotation );
			annotation = null;
		}
		if(annotation != null)
			annotation.setAttribute( "name", name, true );

		// Inheritance:
		String inheritance = null;
		// Strategy 0, or any other unlisted code, leaves inheritance null, so an existing
		// Inheritance annotation is removed below.
		switch(key.getInheritanceStrategy())
		{
		case 1:
			inheritance = "SINGLE_TABLE";
			break;
		case 3:
			inheritance = "JOINED";
			break;
		case 2:
			inheritance = "TABLE_PER_CLASS";
			break;
		}
		Annotation inheritanceAnn = annotations.getAnnotation( AnnotationNames.INHERITANCE );
		if(inheritance != null)
		{
			if(inheritanceAnn == null)
			{
				inheritanceAnn = new Annotation( AnnotationNames.INHERITANCE, null );
				annotations.addAnnotation( inheritanceAnn );
			}
			inheritanceAnn.setEnumAttribute( "strategy",
					AnnotationNames.INHERITANCE_TYPE, inheritance );
		}
		else
		{
			if(inheritanceAnn != null)
				annotations.removeAnnotation( inheritanceAnn );
		}

		// DiscriminatorColumn:
		DiscriminatorInfo discriminator = key.getDiscriminator();
		Annotation discriminatorColumnAnn = annotations.getAnnotation( AnnotationNames.DISCRIMINATOR_COLUMN );
		if(discriminator != null)
		{
			if(discriminatorColumnAnn == null)
			{
				discriminatorColumnAnn = new Annotation(
						AnnotationNames.DISCRIMINATOR_COLUMN, null );
				annotations.addAnnotation( discriminatorColumnAnn );
			}
			discriminatorColumnAnn.setAttribute( "name", discriminator.getColumnName(), true );

			// Any Java type other than "int" or "char" is written as STRING. For example, a key
			// type "long" becomes STRING and is read back as "String".
			String type = "STRING";
			if("int".equals( discriminator.getType() ))
				type = "INTEGER";
			else if("char".equals( discriminator.getType() ))
				type = "CHAR";

			discriminatorColumnAnn.setEnumAttribute( "discriminatorType",
					AnnotationNames.DISCRIMINATOR_TYPE, type );
			// The length is always written, even when it equals the reader's default of 10.
			String len = String.valueOf( discriminator.getLength() );
			discriminatorColumnAnn.setAttribute( "length", len, false );
		}
		else
		{
			if(discriminatorColumnAnn != null)
				annotations.removeAnnotation( discriminatorColumnAnn );
		}

		// DiscriminatorValue:
		String discriminatorValue = key.getDiscriminatorValue();
		AnnotationMember discriminatorValueAnn = annotations.getValueAnnotation( AnnotationNames.DISCRIMINATOR_VALUE );
		// A value that is only whitespace counts as absent and removes the annotation.
		if(discriminatorValue != null && discriminatorValue.trim().length() > 0)
		{
			if(discriminatorValueAnn == null)
			{
				discriminatorValueAnn = new AnnotationMember(
						AnnotationNames.DISCRIMINATOR_VALUE, null );
				annotations.addValueAnnotation( discriminatorValueAnn );
			}

			AnnotationValue value = discriminatorValueAnn.getValue();
			// A value of any other kind already on the annotation is replaced by a fresh
			// StringValue before the text is set.
			if(!(value instanceof StringValue))
			{
				value = new StringValue( null );
				discriminatorValueAnn.setValue( value );
			}
			((StringValue) value).setText( discriminatorValue );
		}
		else
		{
			if(discriminatorValueAnn != null)
				annotations.removeValueAnnotation( discriminatorValueAnn );
		}
	}

	/**
	 * Removes the four annotation kinds that writeKeyToAnnotations manages, by name, whether or
	 * not the key holds values for them.
	 */
	public static void removeKeyAnnotations( AnnotationSet annotations )
	{
		annotations.removeAnnotations( AnnotationNames.ENTITY );
		annotations.removeAnnotations( AnnotationNames.INHERITANCE );
		annotations.removeAnnotations( AnnotationNames.DISCRIMINATOR_COLUMN );
		annotations.removeAnnotations( AnnotationNames.DISCRIMINATOR_VALUE );
	}

	/**
	 * Reads the annotations with the same parsing rules as readKeyFromAnnotations and compares
	 * each result with the key, returning false at the first field that differs.
	 */
	public static boolean isAnnotationCurrent( EntityKey key,
			AnnotationSet annotations )
	{
		String keyName = annotations.getAnnotationAttribute( AnnotationNames.ENTITY, "name" );
		if(!Strings.equal( key.getEntityName(), keyName ))
			return false;

		String inheritance = annotations.getAnnotationAttribute( AnnotationNames.INHERITANCE, "strategy" );
		short strategy = 0;
		if(inheritance != null)
		{
			// The strategy text is matched by its ending, "<simple name of the enum>.<constant>".
			// A missing or unrecognised value gives 0, which matches a key with no strategy.
			String typePrefix = AnnotationNames.INHERITANCE_TYPE.getSimpleName();
			if(inheritance.endsWith( typePrefix + "." + "SINGLE_TABLE" ))
				strategy = 1;
			else if(inheritance.endsWith( typePrefix + "." + "TABLE_PER_CLASS" ))
				strategy = 2;
			else if(inheritance.endsWith( typePrefix + "." + "JOINED" ))
				strategy = 3;
		}
		if(key.getInheritanceStrategy() != strategy)
			return false;

		Annotation discrimColumnAnn = annotations.getAnnotation( AnnotationNames.DISCRIMINATOR_COLUMN );
		DiscriminatorInfo discriminator = key.getDiscriminator();
		if(discrimColumnAnn != null)
		{
			if(discriminator == null)
				return false;
			String columnName = discrimColumnAnn.getAttribute( "name", true );
			if(!Strings.equal( columnName, discriminator.getColumnName() ))
				return false;
			// A missing length attribute defaults to 10.
			int columnLen = discrimColumnAnn.getIntAttribute( "length", 10 );
			if(columnLen != discriminator.getLength())
				return false;
			String discrimType = discrimColumnAnn.getAttributeValue( "discriminatorType" );
			// A missing type means String. An unrecognised ending keeps the raw text, which then
			// equals the key's type only if the key holds that same text.
			if(discrimType == null)
			{
				discrimType = "String"; // default value
			}
			else if(discrimType.endsWith( ".STRING" ))
			{
				discrimType = "String";
			}
			else if(discrimType.endsWith( ".INTEGER" ))
			{
				discrimType = "int";
			}
			else if(discrimType.endsWith( ".CHAR" ))
			{
				discrimType = "char";
			}
			if(!discrimType.equals( discriminator.getType() ))
				return false;
		}
		else
		{
			if(discriminator != null)
				return false;
		}

		String discrimVal = annotations.getAnnotationValue( AnnotationNames.DISCRIMINATOR_VALUE );
		if(!Strings.equal( discrimVal, key.getDiscriminatorValue() ))
			return false;

		return true;
	}

	/**
	 * Replaces every key field with what the annotations say; a field whose annotation is missing
	 * becomes null or 0. The abstract flag is not touched.
	 */
	public static void readKeyFromAnnotations( MappingSource mapSource,
			EntityBean entity )
	{
		EntityKey key = entity.getEntityKey();
		AnnotationSet annotations = mapSource.getAnnotations();

		Annotation entityAnnotation = annotations.getAnnotation( AnnotationNames.ENTITY );
		// The entity name is null without an Entity annotation, so getOrCreateTable then falls
		// back to the model element's name.
		key.setEntityName( entityAnnotation != null ? entityAnnotation.getAttribute( "name", true )
				: null );

		String inheritance = annotations.getAnnotationAttribute( AnnotationNames.INHERITANCE, "strategy" );
		short strategy = 0;
		if(inheritance != null)
		{
			String typePrefix = AnnotationNames.INHERITANCE_TYPE.getSimpleName();
			if(inheritance.endsWith( typePrefix + "." + "SINGLE_TABLE" ))
				strategy = 1;
			else if(inheritance.endsWith( typePrefix + "." + "TABLE_PER_CLASS" ))
				strategy = 2;
			else if(inheritance.endsWith( typePrefix + "." + "JOINED" ))
				strategy = 3;
		}
		key.setInheritanceStrategy( strategy );

		Annotation discrimColumnAnn = annotations.getAnnotation( AnnotationNames.DISCRIMINATOR_COLUMN );
		if(discrimColumnAnn != null)
		{
			String columnName = discrimColumnAnn.getAttribute( "name", true );
			// Same type normalisation as isAnnotationCurrent: absent or ".STRING" gives "String",
			// ".INTEGER" gives "int", ".CHAR" gives "char", and anything else is kept raw.
			String type = discrimColumnAnn.getAttributeValue( "discriminatorType" );
			if(type == null)
			{
				type = "String";
			}
			else if(type.endsWith( ".STRING" ))
			{
				type = "String";
			}
			else if(type.endsWith( ".INTEGER" ))
			{
				type = "int";
			}
			else if(type.endsWith( ".CHAR" ))
			{
				type = "char";
			}
			// A new DiscriminatorInfo is built each time, unlike updateKeyFromModel, which reuses
			// the existing one.
			int len = discrimColumnAnn.getIntAttribute( "length", 10 );
			DiscriminatorInfo discriminator = new DiscriminatorInfo(
					columnName, type, len );
			key.setDiscriminator( discriminator );
		}
		else
		{
			key.setDiscriminator( (DiscriminatorInfo) null );
		}

		String discrimVal = annotations.getAnnotationValue( AnnotationNames.DISCRIMINATOR_VALUE );
		key.setDiscriminatorValue( discrimVal );
	}

	/**
	 * Applies the root entity's key to the element's class detail, then, for a root only, rebuilds
	 * its tables and columns. Non-root entities receive just the inheritance type and
	 * discriminator value. Their columns are handled when their root is synchronized through
	 * findMappedChildren.
	 */
	private void syncEntityMapping( EntityBean entity, ModelItem parent )
	{
		ModelRepository2 repository = parent.getModelRepository();

		ClassDetail detail = parent.getClassDetail();
		if(detail == null)
		{
			detail = (ClassDetail) repository.create( "ORMClassDetail" );
			parent.setClassDetail( detail );
		}

		// Climbs the inheritance refs to the top root, so every entity in a hierarchy takes its
		// inheritance type from the same key.
		EntityBean root = resolveRootEntity( entity, true );
		boolean isRoot = root == entity;

		EntityKey key = root.getEntityKey();
		// The old strategy must be read before the switch below overwrites the detail's
		// inheritance type; read afterwards, it would always equal the new one. For non-root
		// entities it stays 0 and is never used.
		short oldStrategy = 0;
		if(isRoot)
			oldStrategy = mapInheritanceStrategy( detail.getInheritanceType() );

		boolean updateDiscriminator = true;
		short strategy = key.getInheritanceStrategy();
		// Key strategy 0 falls through to case 1, so it is stored as inheritance type 0 and later
		// compared as strategy 1. Key codes 1, 3 and 2 map to types 0, 1 and 2, the inverse of
		// mapInheritanceStrategy.
		switch(strategy)
		{
		case 0:
			// no strategy given: handled as single table
			strategy = 1;
		case 1:
			detail.setInheritanceType( 0 );
			break;
		case 3:
			detail.setInheritanceType( 1 );
			break;
		case 2:
			detail.setInheritanceType( 2 );
			break;
		}
		// One matching pair of surrounding quotes is stripped, so "\"Car\"" or "'c'" is stored as
		// Car or c, undoing the quoting added by buildDiscriminatorValue.
		String discriminatorValue = entity.getEntityKey().getDiscriminatorValue();
		if(discriminatorValue != null)
		{
			if((discriminatorValue.startsWith( "\"" ) && discriminatorValue.endsWith( "\"" ))
					|| (discriminatorValue.startsWith( "'" ) && discriminatorValue.endsWith( "'" )))
				discriminatorValue = discriminatorValue.substring( 1,
						discriminatorValue.length() - 1 );
		}
		detail.setDiscriminatorValue( discriminatorValue );

		if(!isRoot)
			return;

		// Create table if necessary:
		DbTable table = getOrCreateTable( entity );

		// Check change in inheritance type: must move columns around
		if(entity.getMemberType() == MemberType.MODIFIED
				&& strategy != oldStrategy)
		{
			Log.debug( "Inheritance type changed> " + oldStrategy + " --> "
					+ strategy );

			// Migration from single table: the discriminator column is taken off the root table
			// first. For joined, each child's attribute columns move from the root table into the
			// child's own table. For table per class, children are visited last-first; each child
			// first copies the columns it does not declare, then takes its own columns.
			if(oldStrategy == 1)
			{
				detachIdColumn( table );
				if(strategy == 3)
				{
					EntityBean[] children = findMappedChildren( entity );
					int childCount = children != null ? children.length : 0;
					for(int c = 0; c < childCount; c++)
					{
						moveColumnsIn( children[c], table );
					}
				}
				else if(strategy == 2)
				{
					EntityBean[] children = findMappedChildren( entity );
					int childCount = children != null ? children.length : 0;
					for(int c = childCount - 1; c >= 0; c--)
					{
						copyNonLocalColumns( children[c], table );
						moveColumnsIn( children[c], table );
					}
				}
			}
			else if(oldStrategy == 3)
			{
				// From joined to single table, each child's columns move back into the root table
				// and the emptied child table is deleted.
				if(strategy == 1)
				{
					EntityBean[] children = findMappedChildren( entity );
					int childCount = children != null ? children.length : 0;
					for(int c = 0; c < childCount; c++)
					{
						NodeRemover.delete( moveColumnsOut( children[c], table ) );
					}
				}
				else if(strategy == 2)
				{
					// From joined to table per class, the foreign keys from child tables to the
					// root id column are deleted, then every root column is copied into each child
					// table at its original position.
					EntityBean[] children = findMappedChildren( entity );
					syncIdForeignKeys( table, children );
					int childCount = children != null ? children.length : 0;
					for(int c = 0; c < childCount; c++)
					{
						collectInheritedColumns( children[c], true );
					}
				}
			}
			else if(oldStrategy == 2)
			{
				if(strategy == 1)
				{
					EntityBean[] children = findMappedChildren( entity );
					int childCount = children != null ? children.length : 0;
					for(int c = 0; c < childCount; c++)
					{
						NodeRemover.delete( moveColumnsOut( children[c], table ) );
					}
				}
				else if(strategy == 3)
				{
					// From table per class to joined, children are visited last-first and each
					// child table drops the columns its direct super entity's table already has.
					EntityBean[] children = findMappedChildren( entity );
					int childCount = children != null ? children.length : 0;
					for(int c = childCount - 1; c >= 0; c--)
					{
						removeParentColumns( children[c] );
					}
				}
			}
		}

		// The root's own members always map into the root table; the strategy decides where the
		// children's members go.
		syncColumns( entity, table );

		// Single table: every mapped child's members become columns of the root table.
		if(strategy == 1)
		{
			EntityBean[] children = findMappedChildren( entity );
			int childCount = children != null ? children.length : 0;
			for(int c = 0; c < childCount; c++)
			{
				syncColumns( children[c], table );
			}
		}
		else if(strategy == 3)
		{
			// Create and sync subclass tables:

			List columns = new ArrayList();

			// Collect the entity's primary key columns:
			ModelLink[] links = entity.getMembers();
			// Joined: the root's primary-key attribute columns are collected, so each child table
			// can be linked to the root by a one-to-one key over them.
			int linkCount = links != null ? links.length : 0;
			for(int l = 0; l < linkCount; l++)
			{
				ModelElement2 element = links[l].getModelElement();
				if("Attribute".equals( element.getModelType() ))
				{
					AttributeDetail attDetail = ((AttributeModel) element).getAttributeDetail();
					DbColumn column = attDetail != null ? attDetail.getColumn() : null;
					if(column != null && column.isPrimaryKey())
						columns.add( column );
				}
			}

			EntityBean[] children = findMappedChildren( entity );
			int childCount = children != null ? children.length : 0;
			for(int c = 0; c < childCount; c++)
			{
				DbTable childTable = getOrCreateTable( children[c] );
				syncColumns( children[c], childTable );

				// Now add Ids to children:
				DeploymentNode dbForeignKey = columns.isEmpty() ? null
						: ForeignKeyManager.getInstance().findForeignKey( childTable, (DbColumn) columns.get( 0 ) );
				// An existing key is found through the first id column only; when none is found,
				// or the root has no id column, a new key is created. Its ends are then always
				// reset to run from the root table to the child table.
				if(dbForeignKey == null)
					dbForeignKey = (DeploymentNode) repository.create( "DBForeignKey" );
				dbForeignKey.setFromTable( (TableRef) table );
				dbForeignKey.setFromMultiplicity( "1" );
				dbForeignKey.setToMultiplicity( "1" );
				dbForeignKey.setToTable( childTable );

				// Each root id column's counterpart in the key, matched by referenced column name,
				// is marked primary key in the child table.
				Iterator idColIt = columns.iterator();
				while(idColIt.hasNext())
				{
					DbColumn col = (DbColumn) idColIt.next();

					DbColumn colRef = findKeyColumn(
							dbForeignKey, col.getName() );
					colRef.setPrimaryKey( true );
				}
			}
		}
		else if(strategy == 2)
		{
			// Create and sync subclass tables:
			EntityBean[] children = findMappedChildren( entity );
			// Table per class: the inherited columns are appended to each child table first, and
			// then the child's own members are synced into that same table.
			int childCount = children != null ? children.length : 0;
			for(int c = 0; c < childCount; c++)
			{
				syncColumns( children[c], collectInheritedColumns( children[c], false ) );
			}
		}

		// The discriminator column follows the root key. It is created or updated from the key's
		// column name, type and length, or detached and deleted when the key has no discriminator.
		DiscriminatorInfo discriminator = key.getDiscriminator();
		DbColumn discriminatorColumn = table.getDiscriminatorColumn();
		if(discriminator != null)
		{
			if(discriminatorColumn == null)
			{
				discriminatorColumn = (DbColumn) table.createChild( "DBColumn" );
				table.setDiscriminatorColumn( discriminatorColumn );
			}
			discriminatorColumn.setName( discriminator.getColumnName() );
			discriminatorColumn.setSqlType( ColumnTypes.forJavaType(
					discriminator.getType(), null ).getSqlType() );
			discriminatorColumn.setLength( discriminator.getLength() );
		}
		else
		{
			if(discriminatorColumn != null)
			{
				table.setDiscriminatorColumn( (DbColumn) null );
				NodeRemover.delete( discriminatorColumn );
			}
		}
	}

	/**
	 * Deletes from the entity's table every column whose name matches a column in its direct super
	 * entity's table. A root entity is left unchanged; the table is returned either way.
	 */
	private static DbTable removeParentColumns( EntityBean entity )
	{
		DbTable dbTable = getOrCreateTable( entity );

		EntityBean superEntity = resolveRootEntity( entity, false );
		if(superEntity != entity)
		{
			// Remove the columns that the super entity table already has:
			ModelItem superParent = (ModelItem) superEntity.getModelElement();
			ClassDetail superDetail = superParent.getClassDetail();
			DbTable superTable = (DbTable) superDetail.getTable();
			// Every child of the super table is checked by name, but only a "DBColumn" child of
			// that name is removed.
			ModelElement2[] columns = superTable.toChildrenArray();
			int colCount = columns != null ? columns.length : 0;
			for(int c = 0; c < colCount; c++)
			{
				ModelElement2 colDup = dbTable.getChildByName(
						"DBColumn", columns[c].getName() );
				if(colDup != null)
					dbTable.removeChild( colDup );
			}
		}
		return dbTable;
	}

	/**
	 * Moves the child's attribute columns that currently sit in the child's own table into
	 * fromTable, which is the destination here. The emptied child table is returned so that
	 * callers can delete it.
	 */
	private static DbTable moveColumnsOut( EntityBean child,
			DbTable fromTable )
	{
		DbTable toTable = getOrCreateTable( child );

		ModelLink[] links = child.getMembers();
		int linkCount = links != null ? links.length : 0;
		for(int l = 0; l < linkCount; l++)
		{
			ModelElement2 element = links[l].getModelElement();
			if(element == null)
				continue;
			if("Attribute".equals( element.getModelType() ))
			{
				AttributeDetail attribute = ((AttributeModel) element).getAttributeDetail();
				DbColumn column = attribute != null ? attribute.getColumn()
						: null;
				// Only columns still owned by the child table move, so members without a column,
				// or columns already elsewhere, are left alone.
				if(column != null && column.getParent() == toTable)
				{ // move now:
					toTable.removeChild( column );
					fromTable.addChild( column );
				}
			}
		}

		return toTable;
	}

	/**
	 * The reverse of moveColumnsOut: the child's attribute columns currently in fromTable move
	 * into the child's own table, which is created if needed.
	 */
	private static DbTable moveColumnsIn( EntityBean child,
			DbTable fromTable )
	{
		DbTable toTable = getOrCreateTable( child );

		ModelLink[] links = child.getMembers();
		int linkCount = links != null ? links.length : 0;
		for(int l = 0; l < linkCount; l++)
		{
			ModelElement2 element = links[l].getModelElement();
			if(element == null)
				continue;
			if("Attribute".equals( element.getModelType() ))
			{
				AttributeDetail attribute = ((AttributeModel) element).getAttributeDetail();
				DbColumn column = attribute != null ? attribute.getColumn()
						: null;
				if(column != null && column.getParent() == fromTable)
				{ // move now:
					fromTable.removeChild( column );
					toTable.addChild( column );
				}
			}
		}

		return toTable;
	}

	/**
	 * Detaches the table's discriminator column: it is removed from the children and the table's
	 * reference is cleared. It is returned but not deleted here.
	 */
	private static DbColumn detachIdColumn( DbTable table )
	{
		DbColumn pkColumn = table.getDiscriminatorColumn();
		if(pkColumn != null)
		{
			table.removeChild( pkColumn );
			table.setDiscriminatorColumn( (DbColumn) null );
		}
		return pkColumn;
	}

	/**
	 * Deletes the foreign key from each child's table to the parent's first primary-key column. It
	 * does nothing when there are no children or the parent has no primary-key column.
	 */
	private static void syncIdForeignKeys( DbTable parent,
			EntityBean[] children )
	{
		int childCount = children != null ? children.length : 0;
		if(childCount == 0)
			return;
		DbColumn idColumn = null;
		// Every child of the parent table is cast to DbColumn, so the table must contain only
		// columns.
		Iterator it = parent.childIterator();
		while(it != null && it.hasNext())
		{
			DbColumn column = (DbColumn) it.next();
			if(column.isPrimaryKey())
			{
				idColumn = column;
				break;
			}
		}
		if(idColumn != null)
		{
			int c = 0;
			for(; c < childCount; c++)
			{
				ModelItem child = (ModelItem) children[c].getModelElement();
				if(child == null)
					continue;
				ClassDetail details = child.getClassDetail();
				if(details == null)
					continue;
				DbTable childTable = (DbTable) details.getTable();
				if(childTable == null)
					continue;
				// Children without a model element, class detail or table are skipped, not
				// created.
				DeploymentNode foreignKey = ForeignKeyManager.getInstance().findForeignKey(
						childTable, idColumn );
				if(foreignKey != null)
					NodeRemover.delete( foreignKey );
			}
		}
	}

	/**
	 * Creates, reuses or updates the column for one attribute member from its mapping. Transient
	 * mappings remove the column instead. Non-attribute members with a non-zero join type are left
	 * to syncAssociationMapping.
	 */
	private void syncAttributeColumn( PersistentMember member,
			AttributeModel element, DbTable table )
	{
		MemberMapping map = member.getMapping();

		AttributeDetail detail = element.getAttributeDetail();
		if(detail == null && !map.isTransient())
		{
			detail = (AttributeDetail) element.getModelRepository().create(
					"ORMAttributeDetail" );
			element.setAttributeDetail( detail );
		}
		DbColumn column = detail != null ? detail.getColumn() : null;

		// A transient member with a column gets mapping type 2 and its column is removed from the
		// table; one without a column needs no change.
		if(map.isTransient())
		{
			if(column != null)
			{
				detail.setMappingType( 2 );
				table.removeChild( column );
			}
			return;
		}
		else if(member.getModelElement() != null
				&& !"Attribute".equals( member.getModelElement().getModelType() ))
		{
			if(map.getJoinType() != 0)
				return;
		}

		// A same-named column already in the table is reused only when no attribute owns it;
		// otherwise a new column with that name is created, so two attributes never share a
		// column.
		if(column == null)
		{
			String colName = map.getColumnName();
			column = (DbColumn) table.getChildByName(
					"DBColumn", colName );
			if(column == null || (column != null && column.getAttribute() != null))
				column = (DbColumn) table.createChild(
						"DBColumn", colName );

			column.setAttribute( element );

			detail.setColumn( column );
		}
		else
		{
			column.setName( map.getColumnName() );
		}
		detail.setMappingType( 1 );

		// Generator codes 0, 2, 3 and 4 become assigned, sequence, identity and hilo. Any other
		// code leaves the column's generator as it was.
		column.setPrimaryKey( map.isId() );
		if(map.isId())
		{ // Only for ID attributes the following apply:
			switch(map.getIdGeneration())
			{
			case 0:
				column.setGenerator( "assigned" );
				break;
			case 2:
				column.setGenerator( "sequence" );
				break;
			case 3:
				column.setGenerator( "identity" );
				break;
			case 4:
				column.setGenerator( "hilo" );
				break;
			}
		}

		column.setNullable( map.isNullable() );
		column.setUnique( map.isUnique() );

		// according to forced type or real attribute type:
		String className = member.getJavaType().getSimpleName();
		// Forced type 1 or 2 overrides the member's Java type with int or String; any other value
		// keeps the declared simple type name.
		switch(map.getForcedType())
		{
		case 1:
			className = "int";
			break;
		case 2:
			className = "String";
			break;
		}
		ColumnType columnType = ColumnTypes.forJavaType(
				className, member.getJavaType().getTypeArguments() );
		if(columnType != null)
		{
			column.setSqlType( columnType.getSqlType() );
			// A negative mapped length means "use the column type's default".
			int len = map.getLength();
			if(len < 0)
				len = columnType.getDefaultLength();
			column.setLength( len );
		}
		else
		{
			// With no matching column type, the SQL type and length keep their old values; scale
			// below is still applied.
			Log.error( "can't find dbColumnType from Java type> "
					+ member.getMemberName() + ":"
					+ member.getJavaType().getQualifiedName()
					+ "; in class: "
					+ member.getDeclaringClass().getClassName() );
		}
		column.setScale( map.getScale() );
	}

	/**
	 * For a non-zero join type, makes sure the association has its detail, end detail and foreign
	 * key. It then sets the key's tables, multiplicities, column specs and role name from the
	 * mapping; join type 0 does nothing.
	 */
	private void syncAssociationMapping(
			PersistentMember member, AssociationMember oppo, DbTable table )
	{
		MemberMapping map = member.getMapping();

		ForeignKeyManager fkm = ForeignKeyManager.getInstance();
		// current keeps the end passed in, because oppo may be replaced by the owning end below
		// and the role name must still be taken from the original end.
		AssociationMember current = oppo;
		if(map.getJoinType() != 0)
		{
			ModelRepository2 repository = oppo.getModelRepository();

			// Ensure AssociationDetail, AssociationEndDetail and DBForeignKey:
			CompositeAssociation comp = (CompositeAssociation) oppo.getAssociation();
			AssociationDetail detail = comp.getAssociationDetail();
			if(detail == null)
			{
				detail = (AssociationDetail) repository.create( "ORMAssociationDetail" );
				comp.setAssociationDetail( detail );
			}
			detail.setMappingType( 1 );

			// Fetch type 0 sets fetch mode 0 and type 1 sets mode 3. Type 2 sets mode 1 unless
			// mode 1 or 2 is already present.
			switch(map.getFetchType())
			{
			case 0:
				MemberMapping.setFetchMode( oppo, 0 );
				break;

			case 1:
				MemberMapping.setFetchMode( oppo, 3 );
				break;

			case 2:
				int existing = MemberMapping.getFetchMode( oppo );
				if(existing != 1
						&& existing != 2)
					MemberMapping.setFetchMode( oppo, 1 );
				break;
			}

			AssociationEndDetail endDetail;
			// Join type 4 keeps its key on the opposite end. Join types 1 and 2 keep it on the
			// association's owning end, and any other type keeps it on the end passed in.
			if(map.getJoinType() == 4)
			{
				AssociationMember end = (AssociationMember) oppo.getOppositeEnd();
				endDetail = end.getEndDetail();
				if(endDetail == null)
				{
					endDetail = (AssociationEndDetail) repository.create( "ORMAssociationEndDetail" );
					end.setEndDetail( endDetail );
				}
			}
			else
			{
				if(map.getJoinType() == 2
						|| map.getJoinType() == 1)
				{
					oppo = (AssociationMember) fkm.getOwningEnd( oppo.getAssociation() );
				}
				endDetail = oppo.getEndDetail();
				if(endDetail == null)
				{
					endDetail = (AssociationEndDetail) repository.create( "ORMAssociationEndDetail" );
					oppo.setEndDetail( endDetail );
				}
			}

			// For join type 4 the direction comes from whether a join table is given, not from the
			// association's to end.
			boolean endIsTo = oppo.getAssociation().getTo() == oppo;
			if(map.getJoinType() == 4)
				endIsTo = map.getJoinTable() != null;

			DeploymentNode dbForeignKey = endDetail.getForeignKey();
			DbTable from = null;
			DbTable to = null;
			// Tables are wired only when the key is new; an existing key keeps its tables.
			if(dbForeignKey == null)
			{
				dbForeignKey = (DeploymentNode) repository.create( "DBForeignKey" );
				endDetail.setForeignKey( dbForeignKey );
				dbForeignKey.setAssociationEnd( oppo );
				// Without a join table the key runs between this table and the root table of the
				// opposite end's owner. Its direction is reversed when this end is the to end,
				// unless the join type is 3.
				if(!endIsTo || map.getJoinTable() == null)
				{
					DbTable other = getOwnerTable(
							(ModelItem) oppo.getOppositeEnd().getOwner(), member.getResolver() );
					if(endIsTo
							&& map.getJoinType() != 3)
					{
						dbForeignKey.setFromTable( (TableRef) other );
						dbForeignKey.setToTable( table );
					}
					else
					{
						dbForeignKey.setFromTable( (TableRef) table );
						dbForeignKey.setToTable( other );
					}
				}
				else
				{
					// Join-table case: the key runs from this table to the join table, which is
					// found by name or created with that name.
					RelationshipEnd opposite = oppo.getOppositeEnd();
					dbForeignKey.setFromTable( (TableRef) table );

					// join table: looked up by name, created if missing
					final String tblName = map.getJoinTable().getName();
					DbTable other = (DbTable) repository.find( "DBTable", tblName );
					if(other == null)
					{
						other = (DbTable) repository.create( "DBTable" );
						other.setName( tblName );
					}
					dbForeignKey.setToTable( other );

					dbForeignKey.setFromMultiplicity( "1" );
					dbForeignKey.setToMultiplicity( "1..*" );

					AssociationMember end = oppo;

					// For join type 4, endDetail belonged to the opposite end, so this is a second
					// key on oppo's own end. For other join types it is the same detail, so the
					// key just created is re-pointed here.
					endDetail = end.getEndDetail();
					if(endDetail == null)
					{
						endDetail = (AssociationEndDetail) repository.create( "ORMAssociationEndDetail" );
						end.setEndDetail( endDetail );
					}

					DeploymentNode joinForeignKey = endDetail.getForeignKey();
					if(joinForeignKey == null)
					{
						joinForeignKey = (DeploymentNode) repository.create(
								"DBForeignKey" );
						endDetail.setForeignKey( joinForeignKey );
						joinForeignKey.setAssociationEnd( end );
					}

					// order is important here to specify which is ref table for columns
					ModelItem current2 = (ModelItem) end.getOwner();
					ClassDetail csd = current2.getClassDetail();
					if(csd == null)
					{
						csd = (ClassDetail) repository.create(
								"ORMClassDetail" );
						current2.setClassDetail( csd );
					}
					DbTable table2 = (DbTable) csd.getTable();
					if(table2 == null)
					{
						table2 = (DbTable) repository.create(
								"DBTable" );
						table2.setName( current2.getName() );
						csd.setTable( (ModelElement2) table2 );
					}

					// The owner's table is the from side, so the key columns reference the owner's
					// columns and the join table is the to side.
					joinForeignKey.setFromTable( (TableRef) table2 );
					joinForeignKey.setToTable( other );

					joinForeignKey.setFromMultiplicity( "1" );
					joinForeignKey.setToMultiplicity( "1..*" );

					// Inverse join columns apply only when the opposite end's collection kind is
					// 2; each matched column is marked primary key.
					if(((AssociationMember) opposite).getCollectionKind() == 2)
					{
						Iterator colIt = map.getJoinTable().getInverseJoinColumns().iterator();
						while(colIt.hasNext())
						{
							JoinColumnSpec column = (JoinColumnSpec) colIt.next();
							String colName = column.getReferencedColumnName( joinForeignKey );
							if(colName != null)
							{
								DbColumn col = findKeyColumn( joinForeignKey, colName );
								if(col != null)
								{
									copyJoinColumnSpec( column, col );
									col.setPrimaryKey( true );
								}
							}
							else
							{
								Log.debug( "can't get referenced column name on: "
										+ column.getName()
										+ "; from join table inverse join columns" );
							}
						}
					}
				}
			}
			else
			{
				to = (DbTable) dbForeignKey.getToModelElement();
				from = (DbTable) dbForeignKey.getFromModelElement();
			}

			AssociationMember end = (AssociationMember) oppo.getOppositeEnd();

			// Join type 1 forces from "1" and to single ("0..1" when optional, else "1"). Type 2
			// forces "1" to many. Type 3 forces many on the to side and single on the from side.
			// Type 4 forces "1" to "1..*". Any other value marks both sides "Unspecified".
			switch(map.getJoinType())
			{
			case 1:
				if(!fkm.isExactlyOne( dbForeignKey.getFromMultiplicity() ))
					dbForeignKey.setFromMultiplicity( "1" );
				if(!fkm.isSingle( dbForeignKey.getToMultiplicity(), map.isOptional() ))
					dbForeignKey.setToMultiplicity( map.isOptional() ? "0..1" : "1" );
				break;

			case 2:
				if(!fkm.isExactlyOne( dbForeignKey.getFromMultiplicity() ))
					dbForeignKey.setFromMultiplicity( "1" );
				if(!fkm.isMultiple( dbForeignKey.getToMultiplicity(), false ))
					dbForeignKey.setToMultiplicity( "1..*" );
				break;

			case 3:
				if(!fkm.isMany( dbForeignKey.getToMultiplicity() ))
					dbForeignKey.setToMultiplicity( "1..*" );
				if(end.getCollectionKind() == 2
						&& !fkm.isMany( end.getMultiplicity() ))
					end.setMultiplicity( dbForeignKey.getToMultiplicity() );
				if(!fkm.isSingle( dbForeignKey.getFromMultiplicity(), map.isOptional() ))
					dbForeignKey.setFromMultiplicity( map.isOptional() ? "0..1" : "1" );
				break;

			case 4:
				dbForeignKey.setFromMultiplicity( "1" );
				dbForeignKey.setToMultiplicity( "1..*" );
				if(end.getCollectionKind() == 2
						&& !fkm.isMany( end.getMultiplicity() ))
					end.setMultiplicity( "*" );
				break;
			default:
				dbForeignKey.setFromMultiplicity( "Unspecified" );
				dbForeignKey.setToMultiplicity( "Unspecified" );
				break;
			}

			// Explicit join columns take precedence over a join table. Columns are matched by the
			// name of the column they reference, and only name, nullability and uniqueness are
			// copied.
			if(map.getJoinType() != 4
					&& (!map.getJoinColumns().isEmpty() || !map.getPrimaryKeyJoinColumns().isEmpty()))
			{
				Iterator colIt = map.getJoinColumns().iterator();
				while(colIt.hasNext())
				{
					JoinColumnSpec column = (JoinColumnSpec) colIt.next();
					String colName = column.getReferencedColumnName( dbForeignKey );
					if(colName != null)
					{
						DbColumn col = findKeyColumn( dbForeignKey, colName );
						if(col != null)
							copyJoinColumnSpec( column, col );
					}
					else
					{
						Log.debug( "can't get referenced column name on: "
									+ column.getName()
									+ "; from foreign key columns" );
					}
				}
				Iterator pkColIt = map.getPrimaryKeyJoinColumns().iterator();
				while(pkColIt.hasNext())
				{
					JoinColumnSpec column = (JoinColumnSpec) pkColIt.next();
					String colName = column.getReferencedColumnName( dbForeignKey );
					if(colName != null)
					{
						DbColumn col = findKeyColumn( dbForeignKey, colName );
						if(col != null)
						{
							copyJoinColumnSpec( column, col );
							col.setPrimaryKey( true );
						}
					}
					else
					{
						Log.debug( "can't get referenced column name on: "
									+ column.getName()
									+ "; from foreign key primary keys" );
					}
				}
			}
			else if(endIsTo && map.getJoinTable() != null)
			{
				Iterator colIt = map.getJoinTable().getJoinColumns().iterator();
				while(colIt.hasNext())
				{
					JoinColumnSpec column = (JoinColumnSpec) colIt.next();
					String colName = column.getReferencedColumnName( dbForeignKey );
					if(colName != null)
					{
						DbColumn col = findKeyColumn( dbForeignKey, colName );
						if(col != null)
						{
							copyJoinColumnSpec( column, col );
							col.setPrimaryKey( true );
						}
					}
					else
					{
						Log.debug( "can't get referenced column name on: "
									+ column.getName()
									+ "; from join table columns" );
					}
				}
			}
			else if(map.getJoinType() == 4)
			{
				// A target entity given as a class literal has its ".class" suffix removed, so
				// "Order.class" is looked up as "Order".
				String refEntity = map.getTargetEntity();
				if(refEntity != null && refEntity.endsWith( ".class" ))
					refEntity = refEntity.substring( 0, refEntity.length() - 6 );
				ModelNode refNode = ModelRegistry.getInstance().findNode( member.getResolver(), refEntity );
				ModelLink refLink = refNode != null ? ModelRegistry.getInstance().findMember( refNode, map.getMappedBy() ) : null;
				MemberMapping refMap = refLink != null ? ((PersistentMember) refLink).getMapping() : null;
				JoinTable refJoinTable = refMap != null ? refMap.getJoinTable() : null;
				// For join type 4 the column specs come from the inverse join columns of the
				// mappedBy member's join table on the target entity.
				if(refJoinTable != null)
				{
					Iterator colIt = refJoinTable.getInverseJoinColumns().iterator();
					while(colIt.hasNext())
					{
						JoinColumnSpec column = (JoinColumnSpec) colIt.next();
						String colName = column.getReferencedColumnName( dbForeignKey );
						if(colName != null)
						{
							DbColumn col = findKeyColumn( dbForeignKey, colName );
							if(col != null)
							{
								copyJoinColumnSpec( column, col );
								col.setPrimaryKey( true );
							}
						}
						else
						{
							Log.debug( "can't get referenced column name on: "
										+ column.getName()
										+ "; from m:n join table inverse join columns" );
						}
					}
				}
			}

			// Join type 4 names the to role after oppo. Join type 3 on the to end places current's
			// name on the side opposite to current's position in the association, and every other
			// case places it on current's own side.
			if(map.getJoinType() == 4)
			{
				dbForeignKey.setToRoleName( oppo.getName() );
			}
			else if(map.getJoinType() == 3
					&& endIsTo)
			{
				if(oppo.getAssociation().getFrom() == current)
					dbForeignKey.setToRoleName( current.getName() );
				else
					dbForeignKey.setFromRoleName( current.getName() );
			}
			else
			{
				if(oppo.getAssociation().getFrom() == current)
					dbForeignKey.setFromRoleName( current.getName() );
				else
					dbForeignKey.setToRoleName( current.getName() );
			}
		}
	}

	/**
	 * Copies only name, nullability and uniqueness; the column's type and length are not changed.
	 */
	private static void copyJoinColumnSpec( JoinColumnSpec joinCol,
			DbColumn key )
	{
		key.setName( joinCol.getName() );
		key.setNullable( joinCol.isNullable() );
		key.setUnique( joinCol.isUnique() );
	}

	/**
	 * Returns the first key column whose references include a column named colName, or null when
	 * there is none. colName must not be null.
	 */
	static DbColumn findKeyColumn( DeploymentNode dbForeignKey,
			String colName )
	{
		DbColumn key = null;

		Iterator it = ColumnIterators.of( dbForeignKey );
		// The scan stops at the first match, so when several columns reference the same name, the
		// earlier one wins.
		while(it != null && it.hasNext() && key == null)
		{
			DbColumn column = (DbColumn) it.next();

			ColumnRefs refs = column.getReferences();
			Iterator refIt = refs != null ? refs.iterator() : null;
			ColumnRef ref;
			DbColumn refColumn;
			while(refIt != null && refIt.hasNext() && key == null)
			{
				ref = (ColumnRef) refIt.next();
				refColumn = ref.getReferencedColumn();
				if(refColumn != null && colName.equals( refColumn.getName() ))
					key = column;
			}
		}

		return key;
	}

	/**
	 * Returns the table of the root entity above the owner, creating the class detail and a table
	 * named after the root item when missing. The resolver must map current to an EntityBean.
	 */
	private DbTable getOwnerTable( ModelItem current, ModelResolver resolver )
	{
		// Unlike getOrCreateTable, this does not use the key's entity name or look for an existing
		// table by name.
		ModelItem other = (ModelItem) resolveRootEntity( (EntityBean) resolver.resolve( current ), true ).getModelElement();
		ModelRepository2 repository = other.getModelRepository();

		ClassDetail detail = other.getClassDetail();
		if(detail == null)
		{
			detail = (ClassDetail) repository.create( "ORMClassDetail" );
			other.setClassDetail( detail );
		}
		DbTable otherTable = (DbTable) detail.getTable();
		if(otherTable == null)
		{
			otherTable = (DbTable) repository.create(
					"DBTable" );
			otherTable.setName( other.getName() );
			detail.setTable( (ModelElement2) otherTable );
		}
		return otherTable;
	}

	/**
	 * Follows only the first inheritance ref. The climb stops at the current entity when the ref's
	 * type is not found, has no key, or its kind is not 1. A parent with a non-zero strategy is
	 * always returned.
	 */
	private static EntityBean resolveRootEntity( EntityBean entity,
			boolean top )
	{
		EntityAnnotations eAnn = entity.getInheritanceRefs();
		InheritanceRef inhRef = eAnn.isEmpty() ? null
				: eAnn.get( 0 );
		if(inhRef == null)
			return entity;

		ModelResolver resolver = entity.getResolver();
		ModelNode rn = ModelRegistry.getInstance().findNode( resolver, inhRef.getTypeName() );
		EntityBean rootEntity = rn != null ? ((EntityBean) rn) : null;
		EntityKey ek = rootEntity != null ? rootEntity.getEntityKey() : null;
		if(ek == null)
			return entity;
		if(ek.getKind() != 1)
			return entity;
		int strategy = ek.getInheritanceStrategy();
		// A parent with strategy 0 is returned directly when top is false, so top=false always
		// yields the direct valid parent. With top=true the climb continues from that parent.
		// Example: for C under B (strategy 0) under A (strategy 1), top=true returns A and
		// top=false returns B.
		if(strategy != 0)
			return rootEntity;
		return top ? resolveRootEntity( rootEntity, top ) : rootEntity;
	}

	/**
	 * True when any Generalization in the item's from-side array ends at an element stereotyped
	 * "Entity Bean".
	 */
	private static boolean hasEntitySuperclass( ModelItem item )
	{
		ModelBinding[] links = item.toFromRelationshipArray();
		int linkCount = links != null ? links.length : 0;
		for(int l = 0; l < linkCount; l++)
		{
			ModelBinding link = links[l];
			if("Generalization".equals( link.getModelType() ))
			{
				ModelItem toImpl = (ModelItem) link.getToModelValue();
				if(toImpl.getStereotypes().contains( "Entity Bean" ))
					return true;
			}
		}
		return false;
	}

	// If deep, it checks for the highest entity model if they are of the same table type, in which case
	// it will return the first (higher) entity that break the type chain and has no supertype.
	private static ModelItem findSuperEntity( ModelItem item, boolean deep )
	{
		// Takes the first Generalization in the to-side array whose from end is an Entity Bean;
		// later matches are ignored.
		ModelItem parent = null;
		ModelBinding[] links = item.toToRelationshipArray();
		int linkCount = links != null ? links.length : 0;
		for(int l = 0; l < linkCount; l++)
		{
			ModelBinding link = links[l];
			if("Generalization".equals( link.getModelType() ))
			{
				ModelItem fromImpl = (ModelItem) link.getFromModelValue();
				if(fromImpl.getStereotypes().contains( "Entity Bean" ))
				{
					parent = fromImpl;
					break;
				}
			}
		}
		if(parent != null)
		{
			// A missing class detail counts as type 0. The loop stops when findSuperEntity returns
			// its argument, meaning no further entity. Example: for A above B above C above D, all
			// of type 0, a deep search from D returns A.
			if(deep)
			{
				ModelItem baseEntity = parent;
				ModelItem entity = findSuperEntity( baseEntity, false );
				while(entity != baseEntity)
				{
					ClassDetail detail = entity.getClassDetail();
					int type = detail != null ? detail.getInheritanceType() : 0;
					if(type != parent.getClassDetail().getInheritanceType())
						break;
					baseEntity = entity;
					entity = findSuperEntity( baseEntity, false );
				}
				parent = entity;
			}
		}
		else
		{
			parent = item; // return self if not found
		}
		return parent;
	}

	/**
	 * Syncs every non-ignored member into the given table. Attributes go to syncAttributeColumn
	 * and associations go to syncAssociationMapping. Every member must be a PersistentMember, and
	 * every non-ignored member must have a model element.
	 */
	private void syncColumns( EntityBean entity, DbTable table )
	{
		ModelLink[] links = entity.getMembers();
		int linkCount = links != null ? links.length : 0;
		for(int l = 0; l < linkCount; l++)
		{
			PersistentMember member = (PersistentMember) links[l];
			ModelElement2 element = member.getModelElement();

			if(member.getMemberType() != MemberType.IGNORED)
			{
				// For join type 0 the paired end is passed instead of the element itself.
				if("Attribute".equals( element.getModelType() ))
					syncAttributeColumn( member, (AttributeModel) element, table );
				else if(member.getMapping().getJoinType() == 0)
					syncAssociationMapping(
							member, ((AssociationMember) element).getPairedEnd(), table );
				else
					syncAssociationMapping(
							member, (AssociationMember) element, table );
			}
		}
	}

	/**
	 * Returns the entity's table, creating the class detail if needed. When the detail has no
	 * table, an existing repository table with the mapped name is adopted before a new one is
	 * created. Example: key name null on item "Invoice" gives table "Invoice".
	 */
	private static DbTable getOrCreateTable( EntityBean entity )
	{
		ModelItem parent = (ModelItem) entity.getModelElement();
		ModelRepository2 repository = parent.getModelRepository();

		ClassDetail detail = parent.getClassDetail();
		if(detail == null)
		{
			detail = (ClassDetail) parent.getModelRepository().create(
					"ORMClassDetail" );
			parent.setClassDetail( detail );
		}

		// A blank key name counts as unset, so the item's name is used.
		String mappedName = entity.getEntityKey().getEntityName();
		if(mappedName == null || mappedName.trim().length() == 0)
			mappedName = parent.getName();
		DbTable table = (DbTable) detail.getTable();
		if(table == null)
		{
			table = (DbTable) repository.find( "DBTable", mappedName );
			if(table == null)
				table = (DbTable) parent.getModelRepository().create( "DBTable" );
			table.setOwner( parent );
			detail.setTable( (ModelElement2) table );
		}
		// The name is reset on every call, so a changed key name renames an already attached
		// table.
		table.setName( mappedName );

		return table;
	}

	/**
	 * Copies every column of the direct super entity's table into this entity's table. With
	 * idColumn true each copy is inserted at its source index, so the inherited columns lead the
	 * table; otherwise copies are appended.
	 */
	private DbTable collectInheritedColumns(
			EntityBean entity, boolean idColumn )
	{
		DbTable dbTable = getOrCreateTable( entity );

		EntityBean superEntity = resolveRootEntity( entity, false );
		if(superEntity != entity)
		{
			ModelElement2[] columns = getOrCreateTable( superEntity ).toChildrenArray();
			int colCount = columns != null ? columns.length : 0;
			for(int c = 0; c < colCount; c++)
				copyColumn( (DbColumn) columns[c], dbTable, idColumn ? c : -1 );
		}
		return dbTable;
	}

	private DbTable copyNonLocalColumns( EntityBean entity, DbTable table )
	{
		DbTable dbTable = getOrCreateTable( entity );
		// Copy the columns whose attribute is not declared by this entity
		ModelElement2 entityParent = entity.getModelElement();
		// Every column of table must have an attribute, because the test reads that attribute's
		// parent.
		ModelElement2[] columns = table.toChildrenArray();
		int colCount = columns != null ? columns.length : 0;
		for(int c = 0; c < colCount; c++)
		{
			DbColumn column = (DbColumn) columns[c];
			if(column.getAttribute().getParent() != entityParent)
			{
				copyColumn( column, dbTable, -1 );
			}
		}
		return dbTable;
	}

	/**
	 * Reuses a same-named column in the target, or else creates one (appended when pos is
	 * negative, otherwise inserted at pos). The listed properties are then overwritten; attribute
	 * links and references are not copied.
	 */
	private DbColumn copyColumn(
			DbColumn column, DbTable toTable, int pos )
	{
		DbColumn copy = (DbColumn) toTable.getChildByName(
				"DBColumn", column.getName() );
		if(copy == null)
		{
			if(pos < 0)
			{
				copy = (DbColumn) toTable.createChild(
						"DBColumn" );
			}
			else
			{
				copy = (DbColumn) toTable.getModelRepository().create( "DBColumn" );
				toTable.addChild( copy, pos );
			}
		}
		copy.setName( column.getName() );
		copy.setGenerator( column.getGenerator() );
		copy.setGeneratorParameters( column.getGeneratorParameters() );
		copy.setLength( column.getLength() );
		copy.setUnique( column.isUnique() );
		copy.setPrimaryKey( column.isPrimaryKey() );
		copy.setScale( column.getScale() );
		copy.setSqlType( column.getSqlType() );
		copy.setDefaultValue( column.getDefaultValue() );
		copy.setNullable( column.isNullable() );

		return copy;
	}

	/**
	 * Maps class-detail inheritance types 0, 1 and 2 to key strategies 1, 3 and 2. Any other value
	 * is logged and gives 0, meaning no strategy.
	 */
	private static short mapInheritanceStrategy( int inhType )
	{
		short entityStrategy = 0;
		switch(inhType)
		{
		case 0:
			entityStrategy = 1;
			break;
		case 1:
			entityStrategy = 3;
			break;
		case 2:
			entityStrategy = 2;
			break;
		default:
			Log.error( "unsupported Entity Inheritance Strategy: " + inhType );
		}
		return entityStrategy;
	}

	/**
	 * Builds a default discriminator value. This only happens when the deep root uses inheritance
	 * type 0 and its table has a discriminator column; otherwise the result is null.
	 */
	private static String buildDiscriminatorValue( ModelItem entity )
	{
		String discriminatorValue = null;

		// The deep search returns the topmost entity of the same-typed chain, so all entities in
		// one single-table hierarchy number from the same root.
		ModelItem root = findSuperEntity( entity, true );
		ClassDetail details = root.getClassDetail();
		int type = details.getInheritanceType();

		// A value is only built for single table inheritance
		if(type == 0)
		{
			DbTable table = (DbTable) details.getTable();
			DbColumn column = table != null ? table.getDiscriminatorColumn() : null;
			if(column == null)
				return null;

			String typeName = ColumnTypes.forSqlType(
					column.getSqlType() ).getJavaTypeName();
			// String discriminators use the quoted entity name, so entity Car yields "\"Car\"".
			if("String".equals( typeName ))
			{
				String name = entity.getName();
				discriminatorValue = "\"" + name + "\"";
			}
			else
			{
				// The root counts as 1, and descendants of the same type count from 2 in
				// breadth-first order. An entity not among them gets 1 plus the number of
				// descendants.
				int count = 0;
				if(root != entity)
				{
					ModelItem[] children = findEntityDescendants( root, type );
					count++; // root;
					int childCount = children != null ? children.length : 0;
					for(int c = 0; c < childCount; c++)
					{
						count++;
						if(children[c] == entity)
							break;
					}
				}
				else
				{
					count = 1;
				}

				if("char".equals( typeName ))
				{
					char letter;
					// Counts 1 to 26 become 'a' to 'z'; for example, a count of 3 gives 'c'.
					if(count <= 26)
						letter = (char) ('a' - 1 + count);
					else
						letter = (char) ('A' - 1 + count);
					discriminatorValue = "'" + String.valueOf( letter ) + "'";
				}
				else
				{
					// Other types use the count in decimal, so the third entity gets "3".
					discriminatorValue = String.valueOf( count );
				}
			}
		}

		return discriminatorValue;
	}
}
