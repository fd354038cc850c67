package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The type of a typed end as code names it: a base type with its type arguments (a collection
 * type and its element type) and an array specifier.
 */
public class TypeTuple extends InheritanceRef {

    private final InheritanceRef baseType;

    private final List<InheritanceRef> arguments = new ArrayList<InheritanceRef>();

    public TypeTuple(InheritanceRef baseType) {
        // The tuple takes the base type's qualified name as its own name.
        super(baseType.getQualifiedName());
        this.baseType = baseType;
        // The array specifier is copied from the base type at construction.
        setArraySpecifier(baseType.getArraySpecifier());
    }

    /** A tuple of the same base type, arguments and array specifier. */
    public static TypeTuple copyOf(TypeTuple tuple) {
        TypeTuple copy = new TypeTuple(tuple.baseType);
        // The copy gets its own list holding the same argument objects, so a later setArgument on
        // one tuple leaves the other unchanged.
        copy.arguments.addAll(tuple.arguments);
        copy.setArraySpecifier(tuple.getArraySpecifier());
        return copy;
    }

    public InheritanceRef getBaseType() {
        return baseType;
    }

    /** The base type's name as code writes it. */
    public String getTypeName() {
        return getQualifiedName();
    }

    public int getArgumentCount() {
        return arguments.size();
    }

    public InheritanceRef[] getArguments() {
        return arguments.toArray(new InheritanceRef[arguments.size()]);
    }

    /** Makes the type the tuple's only argument (null leaves it none). */
    public void setArgument(InheritanceRef argument) {
        arguments.clear();
        if (argument != null) {
            arguments.add(argument);
        }
    }

    public boolean equals(Object other) {
        return super.equals(other) && arguments.equals(((TypeTuple) other).arguments);
    }

    public int hashCode() {
        // Arguments are left out of the hash. Tuples equal by equals also agree on super, so they
        // still hash the same.
        return super.hashCode();
    }

    public String toString() {
        // With arguments, this is the qualified name followed by the arguments in square brackets,
        // separated by commas.
        return arguments.isEmpty() ? super.toString() : getQualifiedName() + Arrays.toString(getArguments());
    }
}
