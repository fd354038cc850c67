/*
 * Turns relationship ends and model attributes into GeneratedAttribute objects for code output.
 * Names, types, documentation, multiplicity and access flags are read from model properties and
 * shaped by the target language in the project settings. Both generator methods push a progress
 * message describing the element before building it. They share applyModifiers, which folds
 * visibility, scope and final flags into Modifier bits. They also share addLanguageDetails, which
 * stores the Java and .NET detail objects in the attribute's properties map.
 */
package app.ui;

import java.lang.reflect.Modifier;

public class ElementGenerator
  extends AbstractElementGenerator
{
  public ElementGenerator(ProjectSettings settings)
  {
    super(settings);
  }
  
  /**
   * Builds an attribute for a relationship end. Its name comes from buildEndName made into a
   * language identifier, and its type is the end element's type name, wrapped in a collection or
   * array when the multiplicity kind is 2.
   */
  public GeneratedAttribute generateAssociationEnd(RelationshipEnd2 end, GeneratedClass owner)
  {
    ProgressTracker.getInstance().push(ProgressMessages.describe(end.getRelationship()));
    // An end whose navigable value is 2 yields null instead of an attribute, so callers must
    // expect null.
    if (end.getModelPropertyAsInt("navigable") == 2) {
      return null;
    }
    GeneratedAttribute attribute = new GeneratedAttribute(owner);
    // localObject is reused. It holds the documentation property first, then a collection type
    // name string, and on the .NET path the DotNetSettings object before being replaced by the
    // type string.
    Object localObject = (DocumentationProperty)end.getModelPropertyByName("documentation");
    if (localObject != null) {
      attribute.setDocumentation(((DocumentationProperty)localObject).getText());
    }
    attribute.setName(IdentifierUtils.toIdentifier(settings.getLanguage(), buildEndName(end)));
    attribute.setType(ModelTypeHelper.getTypeName(end.getEndElement()));
    if (ModelTypeHelper.getMultiplicityKind(end.getModelPropertyAsString("multiplicity")) == 2) {
      // Java takes the Java collection settings; every other language falls through to the
      // .NET settings.
      if (settings.getLanguage() == ProjectSettings.LANGUAGE_JAVA)
      {
        // Collection kind 0 keeps the element type and marks it as an array with the "[]"
        // modifier. Any other kind replaces the type with a collection class name.
        if (settings.getJavaCollectionKind() == 0)
        {
          attribute.setTypeModifier("[]");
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
          // With generics on and kind 1, an element type Order becomes "java.util.List<Order>".
          // With generics off it stays "java.util.List".
          if (settings.isUseGenerics()) {
            localObject = (String)localObject + "<" + attribute.getType() + ">";
          }
          attribute.setType((String)localObject);
        }
      }
      else
      {
        localObject = settings.getDotNetSettings();
        if (((DotNetSettings)localObject).getCollectionKind() == 0)
        {
          attribute.setTypeModifier("[]");
        }
        else
        {
          switch (((DotNetSettings)localObject).getCollectionKind())
          {
          // Only .NET kind 2 keeps the element type, as a generic List. Every other non-zero kind
          // gives the untyped ArrayList.
          case 2: 
            localObject = "System.Collections.Generic.List<" + attribute.getType() + ">";
            break;
          case 0: 
          case 1: 
          default: 
            localObject = "System.Collections.ArrayList";
          }
          attribute.setType((String)localObject);
        }
      }
    }
    // Modifiers, accessor flags and language details are read from the end itself, not from the
    // element at its far side.
    applyModifiers(attribute, end);
    attribute.setHasGetter(end.getModelPropertyAsBoolean("providePropertyGetterMethod"));
    attribute.setHasSetter(end.getModelPropertyAsBoolean("providePropertySetterMethod"));
    addLanguageDetails(attribute, end);
    ProgressTracker.getInstance().pop();
    return attribute;
  }
  
  /**
   * Returns the end's own name when it has non-blank text, and returns it untrimmed. Otherwise it
   * builds a default name from the end element's name and adds "s" when the multiplicity kind is
   * 2, so a many-valued end gets a plural-looking default.
   */
  public static String buildEndName(RelationshipEnd2 end)
  {
    String name = end.getName();
    if ((name == null) || (name.trim().length() == 0)) {
      name = IdentifierUtils.toDefaultName(end.getEndElement().getName());
      if (ModelTypeHelper.getMultiplicityKind(end.getModelPropertyAsString("multiplicity")) == 2) {
        name = name + "s";
      }
    }
    return name;
  }
  
  /**
   * Builds an attribute from a model element. It sets documentation, a language identifier from
   * the name (case-adjusted for C#) and the qualified type, or the default type when none is set.
   * It then adds the type modifier, initial value, modifiers, getter and setter flags and language
   * details. For AttributeModel elements it applies code and Java detail data. Last, it marks enum
   * constants.
   */
  public GeneratedAttribute generateAttribute(ModelElement2 element, GeneratedClass owner)
  {
    ProgressTracker.getInstance().push(ProgressMessages.describeChild(element, element.getParent()));
    GeneratedAttribute attribute = new GeneratedAttribute(owner);
    Object localObject1 = (DocumentationProperty)element.getModelPropertyByName("documentation");
    if (localObject1 != null) {
      attribute.setDocumentation(((DocumentationProperty)localObject1).getText());
    }
    Object localObject2 = element.getName();
    // Case is adjusted only for C# with the .NET option on and a non-empty name: public
    // names get an upper-case first letter, others lower-case.
    if ((settings.getLanguage() == ProjectSettings.LANGUAGE_CSHARP) && (settings.getDotNetSettings().isAdjustNameCase()) && (localObject2 != null) && (((String)localObject2).length() > 0)) {
      if ("public".equals(element.getModelPropertyAsStringSelection("visibility"))) {
        // A public attribute named count becomes "Count", while a private one named Count becomes
        // "count".
        localObject2 = Character.toUpperCase(((String)localObject2).charAt(0)) + ((String)localObject2).substring(1);
      } else {
        localObject2 = Character.toLowerCase(((String)localObject2).charAt(0)) + ((String)localObject2).substring(1);
      }
    }
    attribute.setName(IdentifierUtils.toIdentifier(settings.getLanguage(), (String)localObject2));
    // localObject1 switches here from the documentation property to the type name string.
    localObject1 = ModelTypeHelper.getQualifiedTypeName(element, true);
    if ((localObject1 == null) || (((String)localObject1).length() == 0)) {
      localObject1 = DefaultTypes.getDefaultTypeName();
    }
    attribute.setType((String)localObject1);
    attribute.setTypeModifier(element.getModelPropertyAsString("typeModifier"));
    attribute.setInitialValue(element.getModelPropertyAsString("initialValue"));
    applyModifiers(attribute, element);
    attribute.setHasGetter(element.getModelPropertyAsBoolean("hasGetter"));
    attribute.setHasSetter(element.getModelPropertyAsBoolean("hasSetter"));
    addLanguageDetails(attribute, element);
    // Only an AttributeModel element carries a code detail; any other element has none.
    localObject2 = (element instanceof AttributeModel) ? ((AttributeModel)element).getCodeDetail() : null;
    if (localObject2 != null) {
      attribute.setCodeDetail(CodeDetailConverter.convert((CodeDetail)localObject2));
    }
    if ((element instanceof AttributeModel))
    {
      localObject2 = ((AttributeModel)element).getJavaDetail();
      if (localObject2 != null) {
        // The Java detail entries are applied after all plain properties, so any field they set on
        // the attribute takes their value.
        new JavaDetailApplier().apply(((JavaDetail)localObject2).getEntries(), attribute);
      }
    }
    // An attribute stereotyped Constant whose parent is stereotyped Enum or enumeration gets
    // member kind 1. Every other attribute keeps the kind it already has.
    localObject2 = (StereotypeList)element.getModelPropertyByName("stereotypes");
    if ((localObject2 != null) && (((StereotypeList)localObject2).contains("Constant")))
    {
      // A parent without a stereotype list is not treated as an enum.
      StereotypeList parentStereotypes = (StereotypeList)element.getParent().getModelPropertyByName("stereotypes");
      if ((parentStereotypes != null) && ((parentStereotypes.contains("Enum")) || (parentStereotypes.contains("enumeration")))) {
        attribute.setMemberKind(1);
      }
    }
    ProgressTracker.getInstance().pop();
    return attribute;
  }
  
  /**
   * Only AttributeModel elements store anything here. For them, both keys are put even when a
   * detail object is null.
   */
  private void addLanguageDetails(GeneratedAttribute attribute, ModelElement2 element)
  {
    if ((element instanceof AttributeModel))
    {
      AttributeModel attributeModel = (AttributeModel)element;
      attribute.getProperties().put("javaDetail", attributeModel.getJavaDetail());
      attribute.getProperties().put("dotNetDetail", attributeModel.getDotNetDetail());
    }
  }
  
  /**
   * Computes a modifier bit set and a separate visibility value. The visibility selection feeds
   * both modifiersFor and visibilityFor, classifier scope adds STATIC, and a Java or enabled .NET
   * final flag adds FINAL. A classifier-scoped, Java-final attribute therefore carries STATIC |
   * FINAL, which is 8 | 16 = 24, plus whatever bits the visibility mapped to.
   */
  private void applyModifiers(GeneratedAttribute attribute, ModelElement2 element)
  {
    int modifiers = 0, visibility = 0;
    
    String selection = element.getModelPropertyAsStringSelection("visibility");
    modifiers |= modifiersFor(selection);
    visibility |= visibilityFor(selection);
    
    selection = element.getModelPropertyAsStringSelection("scope");
    if ((selection != null) && (selection.equals("classifier"))) {
      // static
      modifiers |= Modifier.STATIC;
    }
    ModelElement2 detail = element.getModelPropertyAsCompositeMetaModelElement("javaDetail");
    if ((detail != null) && (detail
      .getModelPropertyAsBoolean("javaFinal"))) {
      // final
      modifiers |= Modifier.FINAL;
    }
    // The .NET final flag is read only when the edition enables .NET; either source alone sets
    // FINAL.
    if (EditionInfo.getInstance().isDotNetEnabled())
    {
      detail = element.getModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail");
      if ((detail != null) && (detail
        .getModelPropertyAsBoolean("final"))) {
        // final
        modifiers |= Modifier.FINAL;
      }
    }
    attribute.setModifiers(modifiers);
    attribute.setVisibility(visibility);
  }
}
