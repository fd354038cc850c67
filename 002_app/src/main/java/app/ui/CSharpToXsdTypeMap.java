/*
 * Registers a fixed table of type-name pairs through the inherited addMapping, all in the
 * constructor. The first group pairs C#-style names such as "int", "Decimal" or "uint" with XML
 * Schema built-in types. The rest pair each xs: built-in name with itself.
 */
package app.ui;

class CSharpToXsdTypeMap extends TypeNameMap
{
	public CSharpToXsdTypeMap()
	{
		addMapping("int","xs:int");
		addMapping("long","xs:long");
		addMapping("double","xs:double");
		addMapping("byte","xs:byte");
		addMapping("boolean","xs:boolean");
		addMapping("float","xs:float");
		addMapping("short","xs:short");
		addMapping("Decimal","xs:decimal");
		addMapping("String","xs:string");
		// The unsigned C# names pair with the xs:unsigned types, so "uint" gives "xs:unsignedInt"
		// rather than "xs:int".
		addMapping("uint","xs:unsignedInt");
		addMapping("ulong","xs:unsignedLong");
		addMapping("ushort","xs:unsignedShort");
		// From here on every entry maps a name to itself, so names already written in schema form
		// also have an entry.
		addMapping("xs:anySimpleType","xs:anySimpleType");
		addMapping("xs:anyType","xs:anyType");
		addMapping("xs:anyURI","xs:anyURI");
		addMapping("xs:base64Binary","xs:base64Binary");
		addMapping("xs:date","xs:date");
		addMapping("xs:dateTime","xs:dateTime");
		addMapping("xs:duration","xs:duration");
		addMapping("xs:ENTITIES","xs:ENTITIES");
		addMapping("xs:ENTITY","xs:ENTITY");
		addMapping("xs:gDay","xs:gDay");
		addMapping("xs:gMonth","xs:gMonth");
		addMapping("xs:gMonthDay","xs:gMonthDay");
		addMapping("xs:gYear","xs:gYear");
		addMapping("xs:gYearMonth","xs:gYearMonth");
		addMapping("xs:hexBinary","xs:hexBinary");
		addMapping("xs:ID","xs:ID");
		addMapping("xs:IDREF","xs:IDREF");
		addMapping("xs:IDREFS","xs:IDREFS");
		addMapping("xs:integer","xs:integer");
		addMapping("xs:language","xs:language");
		addMapping("xs:Name","xs:Name");
		addMapping("xs:NCName","xs:NCName");
		addMapping("xs:negativeInteger","xs:negativeInteger");
		addMapping("xs:NMTOKEN","xs:NMTOKEN");
		addMapping("xs:NMTOKENS","xs:NMTOKENS");
		addMapping("xs:nonNegativeInteger","xs:nonNegativeInteger");
		addMapping("xs:nonPositiveInteger","xs:nonPositiveInteger");
		addMapping("xs:normalizedString","xs:normalizedString");
		addMapping("xs:NOTATION","xs:NOTATION");
		addMapping("xs:positiveInteger","xs:positiveInteger");
		addMapping("xs:QName","xs:QName");
		addMapping("xs:time","xs:time");
		addMapping("xs:token","xs:token");
		addMapping("xs:unsignedByte","xs:unsignedByte");
	}

}
