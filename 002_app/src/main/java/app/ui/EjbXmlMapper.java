/*
 * Extends the model's XML mapping with Java and EJB details for classes, attributes, operations
 * and parameters. Each write override lets the superclass write the element first, casts the model
 * object to its EJB-aware type, then adds a modifier, an Annotations child and an optional Ejb
 * child. Each read override mirrors this on whatever the superclass returns, and does nothing more
 * when that is null. Attributes missing from the XML fall back to the defaults coded in the
 * readers. The annotation, join column and method exposure helpers serve both directions, so their
 * tag names must match on each side.
 */
package app.ui;

import java.util.Iterator;
import java.util.StringTokenizer;

public class EjbXmlMapper extends ModelXmlMapper
{
	public EjbXmlMapper(String tag)
	{
		super(tag);
	}

	public void writeClassAttributes(XmlElement e, ModelNode node)
	{
		super.writeClassAttributes(e, node);
		// The cast means this mapper only handles class nodes that are EntityBean instances; any
		// other node throws ClassCastException here.
		EntityBean x = (EntityBean)node;
		e.setAttribute("javaModifier", x.getJavaModifier());
		e.setAttribute("entityBeanPrimaryClass", x.isEntityBeanPrimaryClass());

		AnnotationSet annotationTable = x.getAnnotations();
		if (annotationTable != null) writeAnnotations(annotationTable, e, "Annotations");

		// No EjbClass child is written when the bean has no EJB class info, and
		// readClassAttributes then leaves the bean's EJB class info as it is.
		EjbClassInfo i = x.getEjbClass();
		if (i != null)
		{
			XmlElement entityBeanInfo = e.addChild("EjbClass");
			entityBeanInfo.setAttribute("ejbClassType", i.getEjbClassType());
			entityBeanInfo.setAttribute("sessionType", i.getSessionType());
			entityBeanInfo.setOptionalAttribute("persistentTableName", i.getPersistentTableName(), true);
			entityBeanInfo.setAttribute("transactionManagement", i.getTransactionManagement());
			entityBeanInfo.setOptionalAttribute("beanName", i.getBeanName(), true);
			entityBeanInfo.setOptionalAttribute("remoteName", i.getRemoteName(), true);
			entityBeanInfo.setOptionalAttribute("localName", i.getLocalName(), true);
			entityBeanInfo.setAttribute("serializable", i.isSerializable());
			entityBeanInfo.setAttribute("abstractPersistable", i.isAbstractPersistable());
			entityBeanInfo.setAttribute("sessionSynchronization", i.isSessionSynchronization());

			entityBeanInfo.setAttribute("entityInheritance", i.getEntityInheritance());
			entityBeanInfo.setOptionalAttribute("discriminatorValue", i.getDiscriminatorValue(), true);

			// The DiscriminatorColumn child appears only when a discriminator column is set, and
			// it holds that column's name, type and length.
			DiscriminatorInfo discriminatorInfo = i.getDiscriminatorColumn();
			if (discriminatorInfo != null)
				writeDiscriminatorColumn(entityBeanInfo.addChild("DiscriminatorColumn"), discriminatorInfo);

			entityBeanInfo.setOptionalAttribute("idClassName", i.getIdClassName(), true);
		}
		e.setAttribute("validType", x.getValidType());
	}

	/**
	 * Writes one Annotation child per entry under a container tag. An empty set writes nothing, so
	 * on reading the container is absent and the cleared table stays empty.
	 */
	private void writeAnnotations(AnnotationSet x, XmlElement e, String tag)
	{
		if (x.isEmpty() == false)
		{
			XmlElement annotations = e.addChild(tag);
			AnnotationElement[] p = x.getAnnotations();
			for (int i=0; i<p.length; i++)
				writeAnnotation(annotations.addChild("Annotation"), p[i]);
		}
	}

	private void writeAnnotation(XmlElement e, AnnotationElement x)
	{
		e.setAttribute("name", x.getType().getName());
		// Only Annotation instances carry properties; any other AnnotationElement is saved by its
		// type name alone.
		if (x instanceof Annotation)
		{
			Annotation element1 = (Annotation)x;
			AnnotationProperty k[] = element1.getProperties();
			if (k != null)
			{
				for (int i=0; i<k.length; i++)
				{
					XmlElement elem = e.addChild("Property");
					elem.setAttribute("name", k[i].getName());
					// Values are stored as their toString text and read back as strings by
					// readAnnotation, so a non-string value returns in text form.
					elem.setAttribute("value", k[i].getValue().toString());
				}
			}
		}
	}

	private void readAnnotations(XmlElement e, String tag, AnnotationSet table)
	{
		// Clearing first makes reading replace, rather than add to, the set the caller passes,
		// which is often the element's existing annotation set.
		table.clear();
		XmlElement annotationsTag = e.getChild(tag, 0);
		if (annotationsTag != null)
		{
			Iterator p = annotationsTag.children("Annotation");
			while (p.hasNext())
				table.add(readAnnotation((XmlElement)p.next()));
		}
	}

	private AnnotationElement readAnnotation(XmlElement e)
	{
		// The stored type name is kept as an InheritanceRef, and properties are then added in
		// document order.
		Annotation annotation = new Annotation(new InheritanceRef(e.getText("name")), null);
		Iterator i = e.children("Property");
		while (i.hasNext())
		{
			XmlElement annotationProperty = (XmlElement)i.next();
			String key = annotationProperty.getText("name");
			String value = annotationProperty.getText("value");
			annotation.addProperty(key, value, false);
		}
		return annotation;
	}

	private void writeDiscriminatorColumn(XmlElement e, DiscriminatorInfo x)
	{
		e.setAttribute("name", x.getName());
		e.setAttribute("type", x.getType());
		e.setAttribute("length", x.getLength());
	}

	public void writeAttributeElement(XmlElement e, ModelLink m)
	{
		super.writeAttributeElement(e, m);
		// The cast requires a PersistentMember. Its modifier, accessor flags, enum flag and
		// annotations are written before the optional EjbAttribute child.
		PersistentMember x = (PersistentMember)m;
		e.setAttribute("javaModifier", x.getJavaModifier());
		e.setAttribute("hasPropertySetterMethod", x.hasPropertySetterMethod());
		e.setAttribute("hasPropertyGetterMethod", x.hasPropertyGetterMethod());
		e.setAttribute("isEnumConstant", x.isEnumConstant());

		AnnotationSet annotationTable = x.getAnnotations();
		if (annotationTable != null) writeAnnotations(annotationTable, e, "Annotations");
		
		EjbAttributeInfo y = x.getEjbAttribute();
		if (y != null)
		{
			XmlElement entityAttribute = e.addChild("EjbAttribute");
			entityAttribute.setAttribute("transient", y.isTransient());
			entityAttribute.setAttribute("annotationOnField", y.isAnnotationOnField());
			entityAttribute.setAttribute("embeddedId", y.isEmbeddedId());
			entityAttribute.setOptionalAttribute("columnName", y.getColumnName(), true);
			entityAttribute.setAttribute("unique", y.isUnique());
			entityAttribute.setAttribute("nullable", y.isNullable());
			entityAttribute.setAttribute("length", y.getLength());
			entityAttribute.setAttribute("scale", y.getScale());
			entityAttribute.setAttribute("primaryKey", y.isPrimaryKey());
			entityAttribute.setAttribute("generationType", y.getGenerationType());
			entityAttribute.setOptionalAttribute("generatorKey", y.getGeneratorKey(), true);
			entityAttribute.setAttribute("enumType", y.getEnumType());

			// Relationship support
			entityAttribute.setAttribute("relationshipType", y.getRelationshipType());
			entityAttribute.setOptionalAttribute("targetEntity", y.getTargetEntity(), true);
			// Cascade types are joined with commas, so {1, 3} becomes "1,3". A null or empty array
			// gives "", which readAttributeElement turns back into a zero-length array.
			StringBuffer buffer = new StringBuffer();
			int count = y.getCascadeTypes() != null ? y.getCascadeTypes().length : 0;
			for (int i=0; i<count; i++)
			{
				if (i > 0) buffer.append(",");
				buffer.append(y.getCascadeTypes()[i]);
			}
			entityAttribute.setAttribute("cascadeType", buffer.toString());
			entityAttribute.setAttribute("fetchType", y.getFetchType());
			entityAttribute.setAttribute("optional", y.isOptional());
			entityAttribute.setOptionalAttribute("mappedBy", y.getMappedBy(), true);

			// Each column list gets its container element only when it has entries; the reader
			// treats a missing container as no columns.
			Iterator i = y.getForeignKeyColumns().iterator();
			if (i.hasNext())
			{
				XmlElement associationColumns = entityAttribute.addChild("ForeignKeyColumns");
				while (i.hasNext())
				{
					JoinColumnSpec s = (JoinColumnSpec)i.next();
					writeAssociationColumn(associationColumns.addChild("AssociationColumn"), s);
				}
			}

			i = y.getForeignKeyPrimaryKeyColumns().iterator();
			if (i.hasNext())
			{
				XmlElement associationColumns = entityAttribute.addChild("ForeignKeyPrimaryKeyColumns");
				while (i.hasNext())
				{
					JoinColumnSpec s = (JoinColumnSpec)i.next();
					writeAssociationColumn(associationColumns.addChild("AssociationColumn"), s);
				}
			}
			
			AssociationTableInfo table = y.getAssociationTable();
			if (table != null)
			{
				// Join and inverse join columns go straight under AssociationTable and are told
				// apart only by tag name, which the reader relies on when it walks all children.
				XmlElement tableElem = entityAttribute.addChild("AssociationTable");
				tableElem.setAttribute("name", table.getName());

				i = table.getJoinColumns().iterator();
				if (i.hasNext())
				{
					while (i.hasNext())
					{
						JoinColumnSpec s = (JoinColumnSpec)i.next();
						writeAssociationColumn(tableElem.addChild("JoinColumn"), s);
					}
				}
				i = table.getInverseJoinColumns().iterator();
				if (i.hasNext())
				{
					while (i.hasNext())
					{
						JoinColumnSpec s = (JoinColumnSpec)i.next();
						writeAssociationColumn(tableElem.addChild("InverseJoinColumn"), s);
					}
				}
			}

			// Getter and setter exposure are always written when EJB attribute info exists.
			// writeMethodExpose reads from the object it is given, so both getters must return
			// one.
			XmlElement propertyGetterExpose = entityAttribute.addChild("PropertyGetterExpose");
			writeMethodExpose(propertyGetterExpose, y.getPropertyGetterExpose());

			XmlElement propertySetterExpose = entityAttribute.addChild("PropertySetterExpose");
			writeMethodExpose(propertySetterExpose, y.getPropertySetterExpose());

			entityAttribute.setAttribute("ejbRef", y.isEjbRef());
			entityAttribute.setOptionalAttribute("ejbRefName", y.getEjbRefName(), true);
			entityAttribute.setOptionalAttribute("ejbRefBeanName", y.getEjbRefBeanName(), true);
			entityAttribute.setOptionalAttribute("ejbRefBusinessName", y.getEjbRefBusinessName(), true);
			entityAttribute.setOptionalAttribute("ejbRefDesc", y.getEjbRefDesc(), true);
			entityAttribute.setOptionalAttribute("ejbRefMappedName", y.getEjbRefMappedName(), true);
			entityAttribute.setAttribute("injectionType", y.getInjectionType());

			entityAttribute.setOptionalAttribute("envEntryName", y.getEnvEntryName(), true);
			entityAttribute.setOptionalAttribute("envEntryDesc", y.getEnvEntryDesc(), true);

			entityAttribute.setOptionalAttribute("resRefName", y.getResRefName(), true);
			entityAttribute.setOptionalAttribute("resRefType", y.getResRefType(), true);
			entityAttribute.setOptionalAttribute("resRefDesc", y.getResRefDesc(), true);
			entityAttribute.setAttribute("resRefAuthType", y.getResRefAuthType());
		}
	}

	private void writeAssociationColumn(XmlElement e, JoinColumnSpec x)
	{
		e.setAttribute("name", x.getName());
		e.setOptionalAttribute("refName", x.getRefName(), true);
		e.setAttribute("unique", x.isUnique());
		e.setAttribute("nullable", x.isNullable());
	}

	/**
	 * Missing attributes default to unique false and nullable true; name and refName come back as
	 * getValue returns them.
	 */
	private JoinColumnSpec readAssociationColumn(XmlElement e)
	{
		String name = e.getValue("name");
		String refName = e.getValue("refName");
		boolean unique = e.getAttribute("unique", false);
		boolean nullable = e.getAttribute("nullable", true);
		return new JoinColumnSpec(name, unique, nullable, refName);
	}

	public void writeOperation(XmlElement e, Operation m)
	{
		super.writeOperation(e, m);
		JavaOperation x = (JavaOperation)m;
		e.setAttribute("javaModifier", x.getJavaModifier());
		e.setAttribute("operationType", x.getOperationType());

		AnnotationSet annotationTable = x.getAnnotations();
		if (annotationTable != null) writeAnnotations(annotationTable, e, "Annotations");
		
		EjbOperationInfo y = x.getEjbOperation();
		if (y != null)
		{
			// The EjbOperation child exists only when the operation has EJB operation info, and
			// its OperationExpose child is always written inside it.
			XmlElement entityOperation = e.addChild("EjbOperation");

			XmlElement operationExpose = entityOperation.addChild("OperationExpose");
			writeMethodExpose(operationExpose, y.getOperationExpose());

			entityOperation.setAttribute("lifecycleCallback", y.getLifecycleCallback());
		}
	}

	private void writeMethodExpose(XmlElement e, MethodExposeInfo x)
	{
		e.setAttribute("remoteMethod", x.isRemoteMethod());
		e.setAttribute("localMethod", x.isLocalMethod());
		e.setAttribute("remoteMethodTransactionAttribute", x.getRemoteMethodTransactionAttribute());
		e.setAttribute("localMethodTransactionAttribute", x.getLocalMethodTransactionAttribute());
	}

	public void writeParameterElement(XmlElement e, ParameterModel p)
	{
		super.writeParameterElement(e, p);
		JavaParameter x = (JavaParameter)p;
		e.setAttribute("javaModifier", x.getJavaModifier());

		AnnotationSet annotationTable = x.getAnnotations();
		if (annotationTable != null) writeAnnotations(annotationTable, e, "Annotations");
	}

	/**
	 * Returns whatever the superclass read. When that is null nothing else is read; otherwise the
	 * result must be an EntityBean.
	 */
	public ModelNode readClassAttributes(ElementResolver2 n, ModelResolver r, ModelRepository2 mr, XmlElement e)
	{
		ModelNode x = super.readClassAttributes(n, r, mr, e);
		if (x != null)
		{
			EntityBean a = (EntityBean)x;
			a.setJavaModifier(e.getNumber("javaModifier"));
			a.setEntityBeanPrimaryClass(e.getAttribute("entityBeanPrimaryClass", false));

			AnnotationSet annotationTable = a.getAnnotations();
			// With no existing set, a fresh one is filled and attached only if it ends up
			// non-empty. An existing set is cleared and refilled in place, so it stays attached
			// even when the XML has no annotations.
			if (annotationTable == null) annotationTable = new AnnotationSet();

			readAnnotations(e, "Annotations", annotationTable);
			if (annotationTable.isEmpty() == false)
				a.setAnnotations(annotationTable);

			XmlElement tag = e.getChild("EjbClass", 0);
			if (tag != null)
			{
				EjbClassInfo entityBeanInfo = new EjbClassInfo();
				// The new info is attached before it is filled, so the bean's EJB class info is
				// replaced whenever an EjbClass tag exists.
				a.setEjbClass(entityBeanInfo);

				// Absent attributes take the defaults passed here, for example ejbClassType 2,
				// sessionType 0 and, further down, entityInheritance 1.
				entityBeanInfo.setEjbClassType(tag.getAttribute("ejbClassType", (short)2));
				entityBeanInfo.setSessionType(tag.getAttribute("sessionType", (short)0));
				entityBeanInfo.setPersistentTableName(tag.getValue("persistentTableName"));
				entityBeanInfo.setTransactionManagement(tag.getAttribute("transactionManagement", (short)0));
	
				entityBeanInfo.setBeanName(tag.getValue("beanName"));
				entityBeanInfo.setLocalName(tag.getValue("localName"));
				entityBeanInfo.setRemoteName(tag.getValue("remoteName"));
	
				entityBeanInfo.setSerializable(tag.getFlag("serializable"));
				entityBeanInfo.setAbstractPersistable(tag.getFlag("abstractPersistable"));
				entityBeanInfo.setSessionSynchronization(tag.getFlag("sessionSynchronization"));

				entityBeanInfo.setEntityInheritance(tag.getAttribute("entityInheritance", (short)1));
				entityBeanInfo.setDiscriminatorValue(tag.getValue("discriminatorValue"));
	
				XmlElement discColumn = tag.getChild("DiscriminatorColumn", 0);
				if (discColumn != null)
				{
					DiscriminatorInfo discriminatorInfo = new DiscriminatorInfo();
					readDiscriminatorColumn(discColumn, discriminatorInfo);
					entityBeanInfo.setDiscriminatorColumn(discriminatorInfo);
				}
	
				entityBeanInfo.setIdClassName(tag.getValue("idClassName"));
			}
			// validType is read outside the EjbClass block, as in the writer, and defaults to 0.
			a.setValidType(e.getAttribute("validType", (short)0));
		}
		return x;
	}
	
	private void readDiscriminatorColumn(XmlElement e, DiscriminatorInfo x)
	{
		x.setName(e.getValue("name"));
		x.setType(e.getValue("type"));
		x.setLength(e.getNumber("length"));
	}

	public ModelLink readAttributeElement(ElementResolver2 n, ModelResolver r, ModelRepository2 mr, XmlElement e)
	{
		ModelLink x = super.readAttributeElement(n, r, mr, e);
		if (x != null)
		{
			PersistentMember a = (PersistentMember)x;
			a.setJavaModifier(e.getNumber("javaModifier"));
			a.setHasPropertySetterMethod(e.getFlag("hasPropertySetterMethod"));
			a.setHasPropertyGetterMethod(e.getFlag("hasPropertyGetterMethod"));
			a.setEnumConstant(e.getFlag("isEnumConstant"));

			AnnotationSet annotationTable = a.getAnnotations();
			if (annotationTable == null) annotationTable = new AnnotationSet();

			readAnnotations(e, "Annotations", annotationTable);
			if (annotationTable.isEmpty() == false)
				a.setAnnotations(annotationTable);
			
			XmlElement tag = e.getChild("EjbAttribute", 0);
			if (tag != null)
			{
				EjbAttributeInfo attributeInfo = new EjbAttributeInfo();
				a.setEjbAttribute(attributeInfo);

				attributeInfo.setEmbeddedId(tag.getAttribute("embeddedId", false));
				attributeInfo.setTransient(tag.getAttribute("transient", false));
				attributeInfo.setAnnotationOnField(tag.getAttribute("annotationOnField", false));
				attributeInfo.setColumnName(tag.getValue("columnName"));

				attributeInfo.setUnique(tag.getFlag("unique"));
				attributeInfo.setNullable(tag.getAttribute("nullable", true));
				// A missing length reads as 255 and a missing nullable as true, while embeddedId,
				// transient, annotationOnField and primaryKey default to false.
				attributeInfo.setLength(tag.getAttribute("length", 255));
				attributeInfo.setScale(tag.getNumber("scale"));
				attributeInfo.setPrimaryKey(tag.getAttribute("primaryKey", false));
				attributeInfo.setGenerationType(tag.getAttribute("generationType", (short)0));
				attributeInfo.setGeneratorKey(tag.getValue("generatorKey"));
				attributeInfo.setEnumType(tag.getAttribute("enumType", (short)0));

				// Relationship support
				attributeInfo.setRelationshipType(tag.getCode("relationshipType"));
				attributeInfo.setTargetEntity(tag.getValue("targetEntity"));
				String cascadeTypeString = tag.getValue("cascadeType");
				// Tokens fill the array in order, so "1,3" gives {1, 3}. A token that is not a
				// short makes Short.parseShort throw NumberFormatException.
				StringTokenizer tk = new StringTokenizer(cascadeTypeString, ",");
				short[] cascadeNumbers = new short[tk.countTokens()];
				for (int i=0; tk.hasMoreTokens(); i++)
				{
					String c = tk.nextToken();
					cascadeNumbers[i] = Short.parseShort(c);
				}
				attributeInfo.setCascadeTypes(cascadeNumbers);
				attributeInfo.setFetchType(tag.getCode("fetchType"));
				attributeInfo.setOptional(tag.getFlag("optional"));
				attributeInfo.setMappedBy(tag.getValue("mappedBy"));

				XmlElement tagPk = tag.getChild("ForeignKeyColumns", 0);
				if (tagPk != null)
				{
					// Columns read here are appended to the list the new attribute info already
					// holds; no new list is set.
					JoinColumnList list = attributeInfo.getForeignKeyColumns();
					Iterator i = tagPk.children("AssociationColumn");
					while (i.hasNext())
						list.add(readAssociationColumn((XmlElement)i.next()));
				}
			
				tagPk = tag.getChild("ForeignKeyPrimaryKeyColumns", 0);
				if (tagPk != null)
				{
					JoinColumnList list = attributeInfo.getForeignKeyPrimaryKeyColumns();
					Iterator i = tagPk.children("AssociationColumn");
					while (i.hasNext())
						list.add(readAssociationColumn((XmlElement)i.next()));
				}

				XmlElement tableTag = tag.getChild("AssociationTable", 0);
				if (tableTag != null)
				{
					String tableName = tableTag.getValue("name");
					AssociationTableInfo table = new AssociationTableInfo(tableName);
					attributeInfo.setAssociationTable(table);
					// All children are scanned in document order. JoinColumn and InverseJoinColumn
					// go to their own lists, and any other tag is skipped.
					Iterator i = tableTag.allChildren();
					while (i.hasNext())
					{
						XmlElement elem = (XmlElement)i.next();
						String elemName = elem.getName();
						if ("JoinColumn".equals(elemName))
						{
							JoinColumnSpec s = readAssociationColumn(elem);
							table.getJoinColumns().add(s);
						}
						else if ("InverseJoinColumn".equals(elemName))
						{
							JoinColumnSpec s = readAssociationColumn(elem);
							table.getInverseJoinColumns().add(s);
						}
					}
				}

				XmlElement propertyGetterTag = tag.getChild("PropertyGetterExpose", 0);
				// Without the tag, the exposure info keeps whatever a fresh EjbAttributeInfo
				// holds.
				if (propertyGetterTag != null) readMethodExpose(attributeInfo.getPropertyGetterExpose(), propertyGetterTag);

				XmlElement propertySetterTag = tag.getChild("PropertySetterExpose", 0);
				if (propertySetterTag != null) readMethodExpose(attributeInfo.getPropertySetterExpose(), propertySetterTag);

				attributeInfo.setEjbRef(tag.getAttribute("ejbRef", false));
				attributeInfo.setEjbRefName(tag.getValue("ejbRefName"));
				attributeInfo.setEjbRefBeanName(tag.getValue("ejbRefBeanName"));
				attributeInfo.setEjbRefBusinessName(tag.getValue("ejbRefBusinessName"));
				attributeInfo.setEjbRefDesc(tag.getValue("ejbRefDesc"));
				attributeInfo.setEjbRefMappedName(tag.getValue("ejbRefMappedName"));
				// Passing the fresh info's own value as the default keeps its initial injection
				// type when the attribute is missing; resRefAuthType below works the same way.
				attributeInfo.setInjectionType(tag.getAttribute("injectionType", attributeInfo.getInjectionType()));

				attributeInfo.setEnvEntryName(tag.getValue("envEntryName"));
				attributeInfo.setEnvEntryDesc(tag.getValue("envEntryDesc"));

				attributeInfo.setResRefName(tag.getValue("resRefName"));
				attributeInfo.setResRefType(tag.getValue("resRefType"));
				attributeInfo.setResRefDesc(tag.getValue("resRefDesc"));
				attributeInfo.setResRefAuthType(tag.getAttribute("resRefAuthType", attributeInfo.getResRefAuthType()));
			}
		}
		return x;
	}

	public Operation readOperation(ElementResolver2 n, ModelResolver r, ModelRepository2 mr, XmlElement e)
	{
		Operation x = super.readOperation(n, r, mr, e);
		if (x != null)
		{
			JavaOperation a = (JavaOperation)x;
			a.setJavaModifier(e.getNumber("javaModifier"));
			// operationType defaults to 0, and the annotation set follows the same attach rule as
			// in readClassAttributes.
			a.setOperationType(e.getAttribute("operationType", (short)0));

			AnnotationSet annotationTable = a.getAnnotations();
			if (annotationTable == null) annotationTable = new AnnotationSet();

			readAnnotations(e, "Annotations", annotationTable);
			if (annotationTable.isEmpty() == false)
				a.setAnnotations(annotationTable);
			
			XmlElement tag = e.getChild("EjbOperation", 0);
			if (tag != null)
			{
				EjbOperationInfo operationInfo = new EjbOperationInfo();
				a.setEjbOperation(operationInfo);

				// Operation exposure is read only when the tag is present; lifecycleCallback then
				// defaults to 0.
				XmlElement operationExposeTag = tag.getChild("OperationExpose", 0);
				if (operationExposeTag != null)
					readMethodExpose(operationInfo.getOperationExpose(), operationExposeTag);
				operationInfo.setLifecycleCallback(tag.getAttribute("lifecycleCallback", (short)0));
			}
		}
		return x;
	}

	private void readMethodExpose(MethodExposeInfo x, XmlElement e)
	{
		// When absent, the exposure flags default to true and the transaction attributes to 0.
		x.setRemoteMethod(e.getAttribute("remoteMethod", true));
		x.setLocalMethod(e.getAttribute("localMethod", true));
		x.setRemoteMethodTransactionAttribute(e.getAttribute("remoteMethodTransactionAttribute", (short)0));
		x.setLocalMethodTransactionAttribute(e.getAttribute("localMethodTransactionAttribute", (short)0));
	}

	/**
	 * A parameter carries only a modifier and annotations, and the cast requires a JavaParameter.
	 */
	public ParameterModel readParameterElement(ElementResolver2 n, ModelResolver r, ModelRepository2 mr, XmlElement e)
	{
		ParameterModel p = super.readParameterElement(n, r, mr, e);
		if (p != null)
		{
			JavaParameter x = (JavaParameter)p;
			x.setJavaModifier(e.getNumber("javaModifier"));

			AnnotationSet annotationTable = x.getAnnotations();
			if (annotationTable == null) annotationTable = new AnnotationSet();

			readAnnotations(e, "Annotations", annotationTable);
			if (annotationTable.isEmpty() == false)
				x.setAnnotations(annotationTable);
		}
		return p;
	}
}
