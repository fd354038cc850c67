package com.vp.instantgenerator.templatecodemodel.code;

import com.vp.instantgenerator.templatecodemodel.ITemplateModelConverter;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

import java.util.Map;

/**
 * Converter hooks for code-model properties. Every method has the same shape: the template object
 * being read, the property's current value, and a map. It returns the value to use in its place.
 * An implementation must provide every hook, so a converter that has nothing to change should
 * return the value it was given.
 */
public interface ICodeModelConverter extends ITemplateModelConverter
{

    //Default
    public abstract String convertLanguage(ITemplateObject obj, String s, Map map);

    /**
     * The string hooks take the raw value and return a string. A converter can pass it through
     * unchanged, alter it, or substitute another value.
     */
    public abstract String convertProcedureName(ITemplateObject obj, String s, Map map);

    public abstract String convertCode(ITemplateObject obj, String s, Map map);

    public abstract String convertMetadataTag(ITemplateObject obj, String s, Map map);

    public abstract String convertActionScriptMetadataTag(ITemplateObject obj, String s, Map map);

    public abstract String convertValue(ITemplateObject obj, String s, Map map);

    public abstract String convertNillable(ITemplateObject obj, String s, Map map);

    public abstract String convertDeclarativeAttribute(ITemplateObject obj, String s, Map map);

    public abstract String convertUse(ITemplateObject obj, String s, Map map);

    public abstract String convertBlock(ITemplateObject obj, String s, Map map);

    public abstract String convertForm(ITemplateObject obj, String s, Map map);

    public abstract String convertFixed(ITemplateObject obj, String s, Map map);

    /**
     * The int hooks pass coded values. A converter must return a code from the same set as the one
     * it received, or callers will see a value they do not expect.
     */
    public abstract int convertMethodKind(ITemplateObject obj, int i, Map map);

    public abstract int convertStorage(ITemplateObject obj, int i, Map map);

    public abstract int convertOperatorType(ITemplateObject obj, int i, Map map);

    public abstract int convertManageType(ITemplateObject obj, int i, Map map);

    /**
     * The boolean hooks receive the current flag. Returning the flag keeps it, and returning its
     * negation flips the modifier for this object.
     */
    public abstract boolean convertExtern(ITemplateObject obj, boolean flag, Map map);

    public abstract int convertCharset(ITemplateObject obj, int i, Map map);

    public abstract String convertDllName(ITemplateObject obj, String s, Map map);

    /**
     * The DotNet hooks form a separate set from the default ones of the same name. A change to one
     * of them does not reach the other, so both must be updated when the same rule is meant to
     * apply.
     */
    public abstract String convertDotNetProcedureName(ITemplateObject obj, String s, Map map);

    public abstract String convertDotNetDeclarativeAttribute(ITemplateObject obj, String s, Map map);

    public abstract String convertDotNetTypeModifier(ITemplateObject obj, String s, Map map);


    //Boolean
    public abstract boolean convertNative(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertSynchronized(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertVolatile(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertTransient(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertFinal(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertOverride(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertOverload(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertConst(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertReturnTypeConst(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertVirtual(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertShadow(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertSealed(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertWithEvent(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertDelegate(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertIndexer(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertNew(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertParams(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertDefault(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertInline(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertUnsafe(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertInterface(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertFriend(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertActionScriptFinal(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertActionScriptConst(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertStatic(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertOptional(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertReadonly(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertTypedef(ITemplateObject obj, boolean flag, Map map);

    /**
     * The Java-prefixed hooks run independently of the general hooks above. Overriding
     * convertStatic does not change convertJavaStatic.
     */
    public abstract boolean convertJavaStatic(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertJavaSynchronized(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertJavaVolatile(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertJavaTransient(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertJavaNative(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertJavaFinal(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertJavaInterface(ITemplateObject obj, boolean flag, Map map);

    //For Interface
    public abstract boolean convertStereotypeInterface(ITemplateObject obj, boolean flag, Map map);

    public abstract boolean convertStereotypeTypedef(ITemplateObject obj, boolean flag, Map map);


    //DotNet

    public abstract boolean convertDotNetIndexer(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetOptional(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetInterface(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetParams(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetDelegate(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetOverride(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetStatic(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetReadonly(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetVolatile(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetOverload(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetUnsafe(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetShadow(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetSealed(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetWithEvent(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetVirtual(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetInline(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetReturnTypeConst(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetNew(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetExtern(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetConst(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetFriend(ITemplateObject obj, boolean b, Map map);

    public abstract boolean convertDotNetDefault(ITemplateObject obj, boolean b, Map map);

    /**
     * These DotNet int hooks pass the same kinds of codes as the default int hooks above, through
     * separate methods.
     */
    public abstract int convertDotNetCharset(ITemplateObject obj, int i, Map map);

    public abstract int convertDotNetMethodKind(ITemplateObject obj, int i, Map map);

    public abstract int convertDotNetOperatorType(ITemplateObject obj, int i, Map map);

    public abstract int convertDotNetManageType(ITemplateObject obj, int i, Map map);

    public abstract int convertDotNetStorage(ITemplateObject obj, int i, Map map);

    public abstract String convertDotNetDllName(ITemplateObject obj, String s, Map map);
}
