package app.ui;

/**
 * A class of the model as code is generated from it: its Java and its .NET code details (each null
 * where the class has none), which ClassCodeDetailConverter builds from each other.
 */
public interface ClassCode {

    /**
     * The repository the class and its code details belong to.
     */
    ModelRepository2 getModelRepository();

    /**
     * Null where the class has no Java details; the same holds for the .NET details.
     */
    JavaClassCodeDetail getJavaDetail();

    void setJavaDetail(JavaClassCodeDetail detail);

    DotNetClassCodeDetail getDotNetDetail();

    void setDotNetDetail(DotNetClassCodeDetail detail);
}
