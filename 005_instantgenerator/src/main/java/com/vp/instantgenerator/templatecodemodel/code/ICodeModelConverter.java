/*
 * Declares the conversion contract for code-model template values: each method takes an
 * ITemplateObject, a fallback of the same type it returns, and an untyped Map, and yields a
 * String, int or boolean. The methods split into generic entries and language-specific variants
 * (Java, .NET, ActionScript, stereotype-based) that are separate methods rather than overloads, so
 * callers choose a variant by its name. The interface extends ITemplateModelConverter and has no
 * default methods, so an implementing class must supply every method here as well as the inherited
 * ones. The interface itself fixes no call order and holds no state.
 */
package com.vp.instantgenerator.templatecodemodel.code;

import com.vp.instantgenerator.templatecodemodel.ITemplateModelConverter;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

import java.util.Map;

/**
 * The explicit public abstract modifiers below add nothing, because Java gives interface methods
 * these modifiers anyway; adding a member here breaks every implementing class until it provides
 * that member.
 */
public interface ICodeModelConverter extends ITemplateModelConverter
{

    //Default
    public abstract String convertLanguage(ITemplateObject template, String defaultValue, Map map);

    /**
     * For the String-returning methods the signature also accepts null as defaultValue, and the
     * raw Map gives no compile-time check on its keys or values.
     */
    public abstract String convertProcedureName(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertCode(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertMetadataTag(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertActionScriptMetadataTag(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertValue(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertNillable(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertDeclarativeAttribute(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertUse(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertBlock(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertForm(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertFixed(ITemplateObject template, String defaultValue, Map map);

    /**
     * This is the first int-returning method; the shown code gives the numbers no meaning, so
     * implementations and callers must agree on them, and a primitive int result can never be
     * null.
     */
    public abstract int convertMethodKind(ITemplateObject template, int defaultValue, Map map);

    public abstract int convertStorage(ITemplateObject template, int defaultValue, Map map);

    public abstract int convertOperatorType(ITemplateObject template, int defaultValue, Map map);

    public abstract int convertManageType(ITemplateObject template, int defaultValue, Map map);

    /**
     * convertExtern sits in the default group but returns boolean; its .NET counterpart is
     * convertDotNetExtern in the .NET block.
     */
    public abstract boolean convertExtern(ITemplateObject template, boolean defaultValue, Map map);

    public abstract int convertCharset(ITemplateObject template, int defaultValue, Map map);

    /**
     * convertDllName has a separate .NET counterpart, convertDotNetDllName, at the end of the
     * interface with the same signature.
     */
    public abstract String convertDllName(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertDotNetProcedureName(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertDotNetDeclarativeAttribute(ITemplateObject template, String defaultValue, Map map);

    public abstract String convertDotNetTypeModifier(ITemplateObject template, String defaultValue, Map map);


    //Boolean
    public abstract boolean convertNative(ITemplateObject template, boolean defaultValue, Map map);

    /**
     * The boolean members return primitive boolean, so a result is only true or false;
     * defaultValue is the caller's sole way to pass a fallback.
     */
    public abstract boolean convertSynchronized(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertVolatile(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertTransient(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertFinal(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertOverride(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertOverload(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertConst(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertReturnTypeConst(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertVirtual(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertShadow(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertSealed(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertWithEvent(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDelegate(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertIndexer(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertNew(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertParams(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDefault(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertInline(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertUnsafe(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertInterface(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertFriend(ITemplateObject template, boolean defaultValue, Map map);

    /**
     * The ActionScript variants are distinct from convertFinal and convertConst, so an
     * implementation must provide both pairs.
     */
    public abstract boolean convertActionScriptFinal(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertActionScriptConst(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertStatic(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertOptional(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertReadonly(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertTypedef(ITemplateObject template, boolean defaultValue, Map map);

    /**
     * Each Java-prefixed method has a general counterpart with the same suffix (convertStatic,
     * convertSynchronized, convertVolatile, convertTransient, convertNative, convertFinal,
     * convertInterface), and both must be implemented.
     */
    public abstract boolean convertJavaStatic(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertJavaSynchronized(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertJavaVolatile(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertJavaTransient(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertJavaNative(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertJavaFinal(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertJavaInterface(ITemplateObject template, boolean defaultValue, Map map);

    //For Interface
    public abstract boolean convertStereotypeInterface(ITemplateObject template, boolean defaultValue, Map map);

    /**
     * The stereotype variants sit beside convertInterface and convertTypedef under different
     * names, so changing one signature leaves the other untouched.
     */
    public abstract boolean convertStereotypeTypedef(ITemplateObject template, boolean defaultValue, Map map);


    //DotNet

    public abstract boolean convertDotNetIndexer(ITemplateObject template, boolean defaultValue, Map map);

    /**
     * Each .NET boolean method in this block mirrors a general method with the same suffix, for
     * example convertDotNetVirtual and convertVirtual.
     */
    public abstract boolean convertDotNetOptional(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetInterface(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetParams(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetDelegate(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetOverride(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetStatic(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetReadonly(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetVolatile(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetOverload(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetUnsafe(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetShadow(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetSealed(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetWithEvent(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetVirtual(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetInline(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetReturnTypeConst(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetNew(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetExtern(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetConst(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetFriend(ITemplateObject template, boolean defaultValue, Map map);

    public abstract boolean convertDotNetDefault(ITemplateObject template, boolean defaultValue, Map map);

    /**
     * These .NET int methods mirror convertCharset, convertMethodKind, convertOperatorType,
     * convertManageType and convertStorage with the same int-default signature.
     */
    public abstract int convertDotNetCharset(ITemplateObject template, int defaultValue, Map map);

    public abstract int convertDotNetMethodKind(ITemplateObject template, int defaultValue, Map map);

    public abstract int convertDotNetOperatorType(ITemplateObject template, int defaultValue, Map map);

    public abstract int convertDotNetManageType(ITemplateObject template, int defaultValue, Map map);

    public abstract int convertDotNetStorage(ITemplateObject template, int defaultValue, Map map);

    public abstract String convertDotNetDllName(ITemplateObject template, String defaultValue, Map map);
}
