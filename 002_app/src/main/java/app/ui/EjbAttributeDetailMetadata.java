/*
 * Builds the metadata for EjbAttributeCode detail records. The constructor hands the bean class,
 * the label "EJBAttributeCodeDetail" and fixed settings to MetadataBase, sets an empty default,
 * and then registers each property by name with a numeric code through addAttribute.
 */
package app.ui;

/**
 * Metadata for EJB attribute code details.
 */
public class EjbAttributeDetailMetadata extends MetadataBase {
   /** No-arg constructor. */
   public EjbAttributeDetailMetadata() {
      // The arguments to super are positional and their meaning is defined by MetadataBase.
      // setDefault can only run after super returns, because Java requires the superclass
      // constructor to run first.
      super(EjbAttributeCode.class, "EJBAttributeCodeDetail", false, 0, new String [] { }, 1, false, new String [] { }, new String [] { }, false, false, true, false);      setDefault("");
      // Each property name is a string literal, so renaming a property elsewhere is not checked by
      // the compiler and must be mirrored here by hand.
      addAttribute(new MetaAttribute("entityBeanPKRefAttributeId", 14));
      addAttribute(new MetaAttribute("columnName", 14));
      // The flag-named properties registered from here through the exclude setters all share code
      // 1.
      addAttribute(new MetaAttribute("includeInPrimaryKey", 1));
      addAttribute(new MetaAttribute("containerManagedPersistenceField", 1));
      addAttribute(new MetaAttribute("providePropertyGetterMethodInBeanClass", 1));
      addAttribute(new MetaAttribute("providePropertySetterMethodInBeanClass", 1));
      addAttribute(new MetaAttribute("exposeGetterMethodInRemoteInterface", 1));
      addAttribute(new MetaAttribute("exposeGetterMethodInLocalInterface", 1));
      addAttribute(new MetaAttribute("exposeSetterMethodInRemoteInterface", 1));
      addAttribute(new MetaAttribute("exposeSetterMethodInLocalInterface", 1));
      addAttribute(new MetaAttribute("excludeGetterMethodFromModuleInRemoteInterface", 1));
      addAttribute(new MetaAttribute("excludeGetterMethodFromModuleInLocalInterface", 1));
      addAttribute(new MetaAttribute("excludeSetterMethodFromModuleInLocalInterface", 1));
      addAttribute(new MetaAttribute("excludeSetterMethodFromModuleInRemoteInterface", 1));
      // The transaction-attribute properties share code 5 with injectionType, resRefAuthType and
      // persistenceCtxType.
      addAttribute(new MetaAttribute("getterMethodTransactionAttributeInLocalInterface",  5));
      addAttribute(new MetaAttribute("getterMethodTransactionAttributeInRemoteInterface", 5));
      addAttribute(new MetaAttribute("setterMethodTransactionAttributeInLocalInterface",  5));
      addAttribute(new MetaAttribute("setterMethodTransactionAttributeInRemoteInterface", 5));
      addAttribute(new MetaAttribute("injectionType", 5));
      // Except resRefAuthType and persistenceCtxType, the environment-entry, resource-reference
      // and persistence-reference properties use code 14, as entityBeanPKRefAttributeId and
      // columnName do.
      addAttribute(new MetaAttribute("envEntryName", 14));
      addAttribute(new MetaAttribute("envEntryValue", 14));
      addAttribute(new MetaAttribute("envEntryDesc", 14));
      addAttribute(new MetaAttribute("resRefName", 14));
      addAttribute(new MetaAttribute("resRefType", 14));
      addAttribute(new MetaAttribute("resRefAuthType", 5));
      addAttribute(new MetaAttribute("resRefDesc", 14));
      addAttribute(new MetaAttribute("resRefJndiName", 14));
      addAttribute(new MetaAttribute("persistenceRefName", 14));
      addAttribute(new MetaAttribute("persistenceRefUnitName", 14));
      addAttribute(new MetaAttribute("persistenceCtxType", 5));

   }
}
