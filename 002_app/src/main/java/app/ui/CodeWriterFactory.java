/*
 * Hands out one reusable code writer per kind of model element. A single lazily created instance
 * holds one writer of each kind. getWriter picks the kind by instanceof tests, and each typed
 * getter binds the model to its cached writer. A writer counts as free only while its getModel
 * returns null, so a caller must clear the writer's model before the same kind can be requested
 * again. Otherwise the getter throws.
 */
package app.ui;

public class CodeWriterFactory
{
    /**
     * Created on the first getInstance call and kept for the life of the class.
     */
    private static CodeWriterFactory instance;
    /**
     * Each writer field stays null until its getter first runs, and is reused for every later
     * request of that kind.
     */
    private ClassCodeWriter classCodeWriter;
    private AttributeCodeWriter attributeCodeWriter;
    private OperationCodeWriter operationCodeWriter;
    private ParameterCodeWriter parameterCodeWriter;
    private GeneralizationCodeWriter generalizationCodeWriter;
    private DependencyCodeWriter dependencyCodeWriter;
    private ContainerCodeWriter containerCodeWriter;
    private AssociationEndModelWriter associationEndModelWriter;

    public static CodeWriterFactory getInstance () {
        if (instance == null)
            instance = new CodeWriterFactory ();
        return instance;
    }


    private CodeWriterFactory () {
    }


    /**
     * The instanceof tests run in a fixed order and the first match wins, so a model that
     * implements several of these types gets the writer of the earliest test. A model that matches
     * none, or a null model, ends in UnsupportedOperationException.
     */
    public ModelCodeWriter getWriter (Model model) {
        if (model instanceof ClassModel)
            return getClassCodeWriter ((ClassModel) model);
        if (model instanceof AttributeModel)
            return getAttributeCodeWriter ((AttributeModel) model);
        if (model instanceof OperationModel)
            return getOperationCodeWriter ((OperationModel) model);
        if (model instanceof ModelParameter)
            return getParameterCodeWriter ((ModelParameter) model);
        if (model instanceof GeneralizationModel)
            return getGeneralizationCodeWriter ((GeneralizationModel) model);
        if (model instanceof DependencyModel)
            return getDependencyCodeWriter ((DependencyModel) model);
        if (model instanceof ContainerModel)
            return getContainerCodeWriter ((ContainerModel) model);
        if (model instanceof AssociationEndModel)
            return getAssociationEndModelWriter ((AssociationEndModel) model);
        throw new UnsupportedOperationException ("Not yet support of " + model);
    }


    /**
     * The first call creates the writer. A later call succeeds only if the previous user has
     * cleared its model. For example, getClassCodeWriter(a) followed by getClassCodeWriter(b) with
     * no clearing in between throws, because the writer still reports model a.
     */
    public ClassCodeWriter getClassCodeWriter (ClassModel model) {
        if (classCodeWriter == null)
            classCodeWriter =  new ClassCodeWriter ();
        else if (classCodeWriter.getModel () != null){
            throw new RuntimeException ("ClassCodeWriter is using by other");
        }
        classCodeWriter.setModel (model);
        return classCodeWriter;
    }


    /**
     * Same claim rule as getClassCodeWriter: a writer still holding a model makes this throw.
     */
    public AttributeCodeWriter getAttributeCodeWriter (AttributeModel model) {
        if (attributeCodeWriter == null)
            attributeCodeWriter = new AttributeCodeWriter ();
        else if (attributeCodeWriter.getModel () != null){
            throw new RuntimeException ("AttributeCodeWriter is using by other");
        }
        attributeCodeWriter.setModel (model);
        return attributeCodeWriter;
    }


    public OperationCodeWriter getOperationCodeWriter (OperationModel model) {
        if (operationCodeWriter == null)
            operationCodeWriter =  new OperationCodeWriter ();
        else if (operationCodeWriter.getModel () != null){
            throw new RuntimeException ("OperationCodeWriter is using by other");
        }
        operationCodeWriter.setModel (model);
        return operationCodeWriter;
    }


    /**
     * Same claim rule as the other getters; this writer is shared by every ModelParameter request.
     */
    public ParameterCodeWriter getParameterCodeWriter (ModelParameter model) {
        if (parameterCodeWriter == null)
            parameterCodeWriter =  new ParameterCodeWriter ();
        else if (parameterCodeWriter.getModel () != null) {
            throw new RuntimeException ("ParameterCodeWriter is using by other");
        }
        parameterCodeWriter.setModel (model);
        return parameterCodeWriter;
    }


    public GeneralizationCodeWriter getGeneralizationCodeWriter (GeneralizationModel model) {
        if (generalizationCodeWriter == null)
            generalizationCodeWriter = new GeneralizationCodeWriter ();
        else if (generalizationCodeWriter.getModel () != null) {
            throw new RuntimeException ("GeneralizationCodeWriter is using by other");
        }
        generalizationCodeWriter.setModel (model);
        return generalizationCodeWriter;
    }


    public DependencyCodeWriter getDependencyCodeWriter (DependencyModel model) {
        if (dependencyCodeWriter == null)
            dependencyCodeWriter = new DependencyCodeWriter ();
        else if (dependencyCodeWriter.getModel () != null) {
            throw new RuntimeException ("DependencyCodeWriter is using by other");
        }
        dependencyCodeWriter.setModel (model);
        return dependencyCodeWriter;
    }


    /**
     * A ContainerModel reaches this writer through getWriter only if none of the earlier type
     * tests matched it.
     */
    public ContainerCodeWriter getContainerCodeWriter (ContainerModel model) {
        if (containerCodeWriter == null)
            containerCodeWriter = new ContainerCodeWriter ();
        else if (containerCodeWriter.getModel () != null) {
            throw new RuntimeException ("ContainerCodeWriter is using by other");
        }
        containerCodeWriter.setModel (model);
        return containerCodeWriter;
    }


    /**
     * Same claim rule as the other getters. The error message names the writer so the conflicting
     * kind can be identified.
     */
    public AssociationEndModelWriter getAssociationEndModelWriter (AssociationEndModel model) {
        if (associationEndModelWriter == null)
            associationEndModelWriter = new AssociationEndModelWriter ();
        else if (associationEndModelWriter.getModel () != null) {
            throw new RuntimeException ("AssociationEndModelWriter is using by other");
        }
        associationEndModelWriter.setModel (model);
        return associationEndModelWriter;
    }
}
