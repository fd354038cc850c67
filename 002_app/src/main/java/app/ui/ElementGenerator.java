package app.ui;

public class ElementGenerator
  extends AbstractElementGenerator
{
  public ElementGenerator(ProjectSettings paramProjectSettings)
  {
    super(paramProjectSettings);
  }
  
  /**
   * Builds the attribute for one relationship end; returns null for an end whose "navigable" value
   * is 2, so callers must handle null.
   */
  public GeneratedAttribute generateAssociationEnd(RelationshipEnd2 paramRelationshipEnd2, GeneratedClass paramGeneratedClass)
  {
    ProgressTracker.getInstance().push(ProgressMessages.describe(paramRelationshipEnd2.getRelationship()));
    // This early return skips the pop below, so the progress entry pushed above stays on the
    // tracker.
    if (paramRelationshipEnd2.getModelPropertyAsInt("navigable") == 2) {
      return null;
    }
    GeneratedAttribute localAttribute = new GeneratedAttribute(paramGeneratedClass);
    // The variable is reused later for the collection type name and then the .NET settings, so
    // each cast below matches the last assignment.
    Object localObject = (DocumentationProperty)paramRelationshipEnd2.getModelPropertyByName("documentation");
    if (localObject != null) {
      localAttribute.setDocumentation(((DocumentationProperty)localObject).getText());
    }
    localAttribute.setName(IdentifierUtils.toIdentifier(settings.getLanguage(), buildEndName(paramRelationshipEnd2)));
    localAttribute.setType(ModelTypeHelper.getTypeName(paramRelationshipEnd2.getEndElement()));
    // Kind 2 marks a many-valued end; single-valued ends keep the plain element type.
    if (ModelTypeHelper.getMultiplicityKind(paramRelationshipEnd2.getModelPropertyAsString("multiplicity")) == 2) {
      // Language 5 takes the Java collection settings; every other language falls through to the
      // .NET settings.
      if (settings.getLanguage() == 5)
      {
        // Kind 0 keeps the element type and adds "[]"; other kinds replace the type with a
        // collection class.
        if (settings.getJavaCollectionKind() == 0)
        {
          localAttribute.setTypeModifier("[]");
        }
        else
        {
          switch (settings.getJavaCollectionKind())
          {
          case 1: 
            localObject = "java.util.List";
            break;
          case 2: 
            localObject = "java.util.Collection";
            break;
          case 3: 
            localObject = "java.util.Set";
            break;
          case 4: 
            localObject = "java.util.Vector";
            break;
          case 0: 
          default: 
            localObject = "java.util.ArrayList";
          }
          // The element type is read before setType overwrites it, e.g. "java.util.List<Order>".
          if (settings.isUseGenerics()) {
            localObject = (String)localObject + "<" + localAttribute.getType() + ">";
          }
          localAttribute.setType((String)localObject);
        }
      }
      else
      {
        localObject = settings.getDotNetSettings();
        if (((DotNetSettings)localObject).getCollectionKind() == 0)
        {
          localAttribute.setTypeModifier("[]");
        }
        else
        {
          switch (((DotNetSettings)localObject).getCollectionKind())
          {
          // Only kind 2 carries the element type; kinds 0 and 1 and unknown values give the
          // untyped ArrayList.
          case 2: 
            localObject = "System.Collections.Generic.List<" + localAttribute.getType() + ">";
            break;
          case 0: 
          case 1: 
          default: 
            localObject = "System.Collections.ArrayList";
          }
          localAttribute.setType((String)localObject);
        }
      }
    }
    applyModifiers(localAttribute, paramRelationshipEnd2);
    localAttribute.setHasGetter(paramRelationshipEnd2.getModelPropertyAsBoolean("providePropertyGetterMethod"));
    localAttribute.setHasSetter(paramRelationshipEnd2.getModelPropertyAsBoolean("providePropertySetterMethod"));
    addLanguageDetails(localAttribute, paramRelationshipEnd2);
    ProgressTracker.getInstance().pop();
    return localAttribute;
  }
  
  /**
   * An explicit end name is used as is; a blank one is derived from the end element's name, with
   * "s" added for many-valued ends, e.g. "order" becomes "orders".
   */
  public static String buildEndName(RelationshipEnd2 paramRelationshipEnd2)
  {
    String str = paramRelationshipEnd2.getName();
    if ((str == null) || (str.trim().length() == 0)) {
      str = IdentifierUtils.toDefaultName(paramRelationshipEnd2.getEndElement().getName());
      if (ModelTypeHelper.getMultiplicityKind(paramRelationshipEnd2.getModelPropertyAsString("multiplicity")) == 2) {
        str = str + "s";
      }
    }
    return str;
  }
  
  /**
   * Builds the attribute for a model element and tags enum constants with member kind 1.
   */
  public GeneratedAttribute generateAttribute(ModelElement2 paramModelElement2, GeneratedClass paramGeneratedClass)
  {
    ProgressTracker.getInstance().push(ProgressMessages.describeChild(paramModelElement2, paramModelElement2.getParent()));
    GeneratedAttribute localAttribute = new GeneratedAttribute(paramGeneratedClass);
    Object localObject1 = (DocumentationProperty)paramModelElement2.getModelPropertyByName("documentation");
    if (localObject1 != null) {
      localAttribute.setDocumentation(((DocumentationProperty)localObject1).getText());
    }
    Object localObject2 = paramModelElement2.getName();
    // Case is adjusted only for language 1 with the .NET option on and a non-empty name: public
    // names get an upper-case first letter, others lower-case.
    if ((settings.getLanguage() == 1) && (settings.getDotNetSettings().isAdjustNameCase()) && (localObject2 != null) && (((String)localObject2).length() > 0)) {
      if ("public".equals(paramModelElement2.getModelPropertyAsStringSelection("visibility"))) {
        localObject2 = Character.toUpperCase(((String)localObject2).charAt(0)) + ((String)localObject2).substring(1);
      } else {
        localObject2 = Character.toLowerCase(((String)localObject2).charAt(0)) + ((String)localObject2).substring(1);
      }
    }
    localAttribute.setName(IdentifierUtils.toIdentifier(settings.getLanguage(), (String)localObject2));
    localObject1 = ModelTypeHelper.getQualifiedTypeName(paramModelElement2, true);
    // A null or empty qualified type falls back to the default type name.
    if ((localObject1 == null) || (((String)localObject1).length() == 0)) {
      localObject1 = DefaultTypes.getDefaultTypeName();
    }
    localAttribute.setType((String)localObject1);
    localAttribute.setTypeModifier(paramModelElement2.getModelPropertyAsString("typeModifier"));
    localAttribute.setInitialValue(paramModelElement2.getModelPropertyAsString("initialValue"));
    applyModifiers(localAttribute, paramModelElement2);
    localAttribute.setHasGetter(paramModelElement2.getModelPropertyAsBoolean("hasGetter"));
    localAttribute.setHasSetter(paramModelElement2.getModelPropertyAsBoolean("hasSetter"));
    addLanguageDetails(localAttribute, paramModelElement2);
    // Only an AttributeModel element carries a code detail; any other element has none.
    localObject2 = (paramModelElement2 instanceof AttributeModel) ? ((AttributeModel)paramModelElement2).getCodeDetail() : null;
    if (localObject2 != null) {
      localAttribute.setCodeDetail(CodeDetailConverter.convert((CodeDetail)localObject2));
    }
    if ((paramModelElement2 instanceof AttributeModel))
    {
      localObject2 = ((AttributeModel)paramModelElement2).getJavaDetail();
      if (localObject2 != null) {
        new JavaDetailApplier().apply(((JavaDetail)localObject2).getEntries(), localAttribute);
      }
    }
    localObject2 = (StereotypeList)paramModelElement2.getModelPropertyByName("stereotypes");
    if ((localObject2 != null) && (((StereotypeList)localObject2).contains("Constant")))
    {
      // A parent without a stereotype list is not treated as an enum.
      StereotypeList localStereotypes = (StereotypeList)paramModelElement2.getParent().getModelPropertyByName("stereotypes");
      if ((localStereotypes != null) && ((localStereotypes.contains("Enum")) || (localStereotypes.contains("enumeration")))) {
        localAttribute.setMemberKind(1);
      }
    }
    ProgressTracker.getInstance().pop();
    return localAttribute;
  }
  
  /**
   * Copies the Java and .NET detail objects into the properties map, keyed "javaDetail" and
   * "dotNetDetail".
   */
  private void addLanguageDetails(GeneratedAttribute paramAttribute, ModelElement2 paramModelElement2)
  {
    if ((paramModelElement2 instanceof AttributeModel))
    {
      AttributeModel localAttributeModel = (AttributeModel)paramModelElement2;
      paramAttribute.getProperties().put("javaDetail", localAttributeModel.getJavaDetail());
      paramAttribute.getProperties().put("dotNetDetail", localAttributeModel.getDotNetDetail());
    }
  }
  
  /**
   * Combines visibility, static and final flags into a modifier bitmask and sets visibility
   * separately.
   */
  private void applyModifiers(GeneratedAttribute paramAttribute, ModelElement2 paramModelElement2)
  {
    int i = 0, j = 0;
    
    String str = paramModelElement2.getModelPropertyAsStringSelection("visibility");
    i |= modifiersFor(str);
    j |= visibilityFor(str);
    
    str = paramModelElement2.getModelPropertyAsStringSelection("scope");
    if ((str != null) && (str.equals("classifier"))) {
      // static
      i |= 8;
    }
    ModelElement2 localObject = paramModelElement2.getModelPropertyAsCompositeMetaModelElement("javaDetail");
    if ((localObject != null) && (localObject
      .getModelPropertyAsBoolean("javaFinal"))) {
      // final
      i |= 16;
    }
    // The .NET final flag is read only when the edition enables .NET; either source alone sets bit
    // 16.
    if (EditionInfo.getInstance().isDotNetEnabled())
    {
      localObject = paramModelElement2.getModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail");
      if ((localObject != null) && (localObject
        .getModelPropertyAsBoolean("final"))) {
        // final
        i |= 16;
      }
    }
    paramAttribute.setModifiers(i);
    paramAttribute.setVisibility(j);
  }
}
