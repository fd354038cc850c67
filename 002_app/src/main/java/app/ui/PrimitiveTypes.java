package app.ui;

/** The .NET primitive types, by their C# names and their qualified System names. */
public final class PrimitiveTypes {

    private PrimitiveTypes() {
    }

    /**
     * Fifteen entries. The qualified name goes to InheritanceRef and the C# keyword is kept as the
     * name, e.g. int with System.Int32.
     */
    public static final InheritanceRef[] ALL = {
        new Primitive("bool", "System.Boolean"), new Primitive("byte", "System.Byte"),
        new Primitive("sbyte", "System.SByte"), new Primitive("char", "System.Char"),
        new Primitive("decimal", "System.Decimal"), new Primitive("double", "System.Double"),
        new Primitive("float", "System.Single"), new Primitive("int", "System.Int32"),
        new Primitive("uint", "System.UInt32"), new Primitive("long", "System.Int64"),
        new Primitive("ulong", "System.UInt64"), new Primitive("short", "System.Int16"),
        new Primitive("ushort", "System.UInt16"), new Primitive("object", "System.Object"),
        new Primitive("string", "System.String")
    };

    private static class Primitive extends InheritanceRef {

        private final String name;

        Primitive(String name, String qualifiedName) {
            super(qualifiedName);
            this.name = name;
        }

        /**
         * Returns the C# keyword, not the qualified name given to the superclass.
         */
        public String getName() {
            return name;
        }
    }
}
