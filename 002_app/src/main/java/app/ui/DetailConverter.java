package app.ui;

/**
 * Builds one language's code detail of a model element from the other's (ClassCodeDetailConverter
 * for a class's Java and .NET details).
 */
abstract class DetailConverter {

    /** Gives the element a .NET detail made from its Java detail. */
    abstract void createDotNetDetail(ModelElement2 element);

    /** Gives the element a Java detail made from its .NET detail. */
    abstract void createJavaDetail(ModelElement2 element);
}
