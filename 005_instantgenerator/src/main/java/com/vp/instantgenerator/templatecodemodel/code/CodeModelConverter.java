/*
 * Implements every conversion hook of ICodeModelConverter by handing back the default value it is
 * given, ignoring both the template object and the property map. The model classes call these
 * hooks from perform with their current field value as the default and store the result, so with
 * this converter perform leaves those fields exactly as they were constructed. Because nothing
 * here reads its arguments, a null property map or template causes no failure in these methods.
 * Each hook is a separate method, so overriding one leaves all the others returning their
 * defaults.
 */
package com.vp.instantgenerator.templatecodemodel.code;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelConverter;

import java.util.Map;

/**
 * The inherited TemplateModelConverter part is not touched by any method here; only the interface
 * hooks are defined.
 */
public class CodeModelConverter
    extends TemplateModelConverter implements ICodeModelConverter {

  /**
   * Holds no state, so one instance gives the same results for every template and property map.
   */
  public CodeModelConverter() {
  }

  /**
   * String hooks return the very reference passed in, including null; a default of "" comes back
   * as "".
   */
  public String convertMetadataTag(ITemplateObject template, String defaultValue,
                                   Map propertyMap) {
    return defaultValue;
  }

  /**
   * Boolean hooks such as this one return the flag passed in, so true stays true and false stays
   * false.
   */
  public boolean convertExtern(ITemplateObject template, boolean defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  public boolean convertFinal(ITemplateObject template, boolean defaultValue,
                              Map propertyMap) {
    return defaultValue;
  }

  public boolean convertFriend(ITemplateObject template, boolean defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  public boolean convertIndexer(ITemplateObject template, boolean defaultValue,
                                Map propertyMap) {
    return defaultValue;
  }

  public boolean convertInline(ITemplateObject template, boolean defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  public boolean convertInterface(ITemplateObject template, boolean defaultValue,
                                  Map propertyMap) {
    return defaultValue;
  }

  public boolean convertNative(ITemplateObject template, boolean defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  public boolean convertNew(ITemplateObject template, boolean defaultValue,
                            Map propertyMap) {
    return defaultValue;
  }

  /**
   * Int hooks return the number unchanged, for example a default of 3 comes back as 3; no range is
   * checked.
   */
  public int convertOperatorType(ITemplateObject template, int defaultValue,
                                 Map propertyMap) {
    return defaultValue;
  }

  public boolean convertOptional(ITemplateObject template, boolean defaultValue,
                                 Map propertyMap) {
    return defaultValue;
  }

  public boolean convertOverload(ITemplateObject template, boolean defaultValue,
                                 Map propertyMap) {
    return defaultValue;
  }

  public boolean convertOverride(ITemplateObject template, boolean defaultValue,
                                 Map propertyMap) {
    return defaultValue;
  }

  public boolean convertParams(ITemplateObject template, boolean defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  /**
   * The procedure name is passed through with no trimming or validation.
   */
  public String convertProcedureName(ITemplateObject template,
                                     String defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertReadonly(ITemplateObject template, boolean defaultValue,
                                 Map propertyMap) {
    return defaultValue;
  }

  public boolean convertReturnTypeConst(ITemplateObject template,
                                        boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  /**
   * Const and ReturnTypeConst are separate hooks, and each returns only its own default.
   */
  public boolean convertConst(ITemplateObject template, boolean defaultValue,
                              Map propertyMap) {
    return defaultValue;
  }

  public boolean convertSealed(ITemplateObject template, boolean defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  public boolean convertShadow(ITemplateObject template, boolean defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  public boolean convertStatic(ITemplateObject template, boolean defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  public boolean convertStereotypeInterface(ITemplateObject template,
                                            boolean defaultValue,
                                            Map propertyMap) {
    return defaultValue;
  }

  public boolean convertStereotypeTypedef(ITemplateObject template,
                                          boolean defaultValue,
                                          Map propertyMap) {
    return defaultValue;
  }

  /**
   * Like the other int hooks, the value is neither checked nor mapped to anything else.
   */
  public int convertMethodKind(ITemplateObject template, int defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  public int convertStorage(ITemplateObject template, int defaultValue,
                            Map propertyMap) {
    return defaultValue;
  }

  /**
   * The value string comes back exactly as given, including null.
   */
  public String convertValue(ITemplateObject template, String defaultValue,
                             Map propertyMap) {
    return defaultValue;
  }

  public boolean convertVirtual(ITemplateObject template, boolean defaultValue,
                                Map propertyMap) {
    return defaultValue;
  }

  public boolean convertVolatile(ITemplateObject template, boolean defaultValue,
                                 Map propertyMap) {
    return defaultValue;
  }

  public boolean convertWithEvent(ITemplateObject template,
                                  boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public String convertDeclarativeAttribute(ITemplateObject template,
                                            String defaultValue,
                                            Map propertyMap) {
    return defaultValue;
  }

  public int convertManageType(ITemplateObject template, int defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDelegate(ITemplateObject template, boolean defaultValue,
                                 Map propertyMap) {
    return defaultValue;
  }

  public String convertDllName(ITemplateObject template, String defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  /**
   * The Java-prefixed hooks are distinct from their unprefixed counterparts, so convertJavaFinal
   * and convertFinal can be overridden independently; here both return their defaults.
   */
  public boolean convertJavaFinal(ITemplateObject template, boolean defaultValue,
                                  Map propertyMap) {
    return defaultValue;
  }

  public boolean convertJavaStatic(ITemplateObject template,
                                   boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertTransient(ITemplateObject template, boolean defaultValue,
                                  Map propertyMap) {
    return defaultValue;
  }

  public boolean convertJavaTransient(ITemplateObject template,
                                      boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertSynchronized(ITemplateObject template,
                                     boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertJavaSynchronized(ITemplateObject template,
                                         boolean defaultValue,
                                         Map propertyMap) {
    return defaultValue;
  }

  public boolean convertJavaVolatile(ITemplateObject template,
                                     boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertJavaNative(ITemplateObject template,
                                   boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertJavaInterface(ITemplateObject template,
                                      boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  /**
   * The language string is returned unchanged; no lookup or normalisation happens.
   */
  public String convertLanguage(ITemplateObject template, String defaultValue,
                                Map propertyMap) {
    return defaultValue;
  }

  public boolean convertUnsafe(ITemplateObject template, boolean defaultValue,
                               Map propertyMap) {
    return defaultValue;
  }

  public int convertCharset(ITemplateObject template, int defaultValue,
                            Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDefault(ITemplateObject template, boolean defaultValue,
                                Map propertyMap) {
    return defaultValue;
  }

  /**
   * The DotNet-prefixed hooks repeat the unprefixed set as separate methods, so changing
   * convertMethodKind does not affect convertDotNetMethodKind.
   */
  public int convertDotNetMethodKind(ITemplateObject template, int defaultValue,
                                     Map propertyMap) {
    return defaultValue;
  }

  /**
   * Same pass-through as the other int hooks; the blank lines around the return change nothing.
   */
  public int convertDotNetStorage(ITemplateObject template, int defaultValue,
                                  Map propertyMap) {

    return defaultValue;

  }

  public boolean convertDotNetDefault(ITemplateObject template,
                                      boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetVirtual(ITemplateObject template,
                                      boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetSealed(ITemplateObject template,
                                     boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetOverride(ITemplateObject template,
                                       boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public int convertDotNetOperatorType(ITemplateObject template,
                                       int defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetIndexer(ITemplateObject template,
                                      boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetParams(ITemplateObject template,
                                     boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetShadow(ITemplateObject template,
                                     boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetOverload(ITemplateObject template,
                                       boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetNew(ITemplateObject template, boolean defaultValue,
                                  Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetReadonly(ITemplateObject template,
                                       boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetReturnTypeConst(ITemplateObject template,
                                              boolean defaultValue,
                                              Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetConst(ITemplateObject template,
                                    boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetVolatile(ITemplateObject template,
                                       boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetWithEvent(ITemplateObject template,
                                        boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetInterface(ITemplateObject template,
                                        boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetFriend(ITemplateObject template,
                                     boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetInline(ITemplateObject template,
                                     boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetDelegate(ITemplateObject template,
                                       boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  /**
   * The DLL name string is returned as given, with no lookup.
   */
  public String convertDotNetDllName(ITemplateObject template,
                                     String defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public String convertDotNetProcedureName(ITemplateObject template,
                                           String defaultValue,
                                           Map propertyMap) {
    return defaultValue;
  }

  public int convertDotNetCharset(ITemplateObject template, int defaultValue,
                                  Map propertyMap) {
    return defaultValue;
  }

  public int convertDotNetManageType(ITemplateObject template,
                                     int defaultValue, Map propertyMap) {
    return defaultValue;
  }

  /**
   * This DotNet hook has no unprefixed counterpart here, and it also returns its default.
   */
  public String convertDotNetTypeModifier(ITemplateObject template,
                                          String defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public String convertDotNetDeclarativeAttribute(ITemplateObject template,
                                                  String defaultValue,
                                                  Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetUnsafe(ITemplateObject template,
                                     boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetStatic(ITemplateObject template,
                                     boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetExtern(ITemplateObject template,
                                     boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  public boolean convertDotNetOptional(ITemplateObject template,
                                       boolean defaultValue, Map propertyMap) {
    return defaultValue;
  }

  /**
   * CodeElementType.perform calls this with the current nillable value, so with this converter
   * nillable is stored back unchanged.
   */
  public String convertNillable(ITemplateObject template, String defaultValue,
                                Map propertyMap) {
    return defaultValue;
  }

  /**
   * Called by CodeElementType.perform for block; the identity result leaves block as constructed.
   */
  public String convertBlock(ITemplateObject template, String defaultValue,
                             Map propertyMap) {
    return defaultValue;
  }

  /**
   * Called by CodeElementType.perform for form; the result equals the form it already holds.
   */
  public String convertForm(ITemplateObject template, String defaultValue,
                            Map propertyMap) {
    return defaultValue;
  }

  /**
   * CodeAttributeType.perform stores what this returns as use, so the constructed use survives
   * perform.
   */
  public String convertUse(ITemplateObject template, String defaultValue,
                           Map propertyMap) {
    return defaultValue;
  }

  /**
   * Called by CodeAttributeType.perform for fixed; returning the default keeps the value read at
   * construction.
   */
  public String convertFixed(ITemplateObject template, String defaultValue,
                             Map propertyMap) {
    return defaultValue;
  }

  /**
   * CodeImplModel.perform stores this result as code, so the code read at construction passes
   * through unchanged.
   */
  public String convertCode(ITemplateObject template, String defaultValue,
                            Map propertyMap) {
    return defaultValue;
  }

  /**
   * Typedef is a separate hook from StereotypeTypedef, and each returns only its own default.
   */
  public boolean convertTypedef(ITemplateObject template, boolean defaultValue,
                                Map propertyMap) {
    return defaultValue;
  }

  /**
   * The ActionScript-prefixed hooks are separate from convertFinal and convertConst, so each can
   * be overridden alone.
   */
  public boolean convertActionScriptFinal(ITemplateObject template,
                                          boolean defaultValue,
                                          Map propertyMap) {
    return defaultValue;
  }

  public boolean convertActionScriptConst(ITemplateObject template,
                                          boolean defaultValue,
                                          Map propertyMap) {
    return defaultValue;
  }

  /**
   * The last ActionScript hook likewise returns its string default unchanged, null included.
   */
  public String convertActionScriptMetadataTag(ITemplateObject template,
                                               String defaultValue,
                                               Map propertyMap) {
    return defaultValue;
  }

}
