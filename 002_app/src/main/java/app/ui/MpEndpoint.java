package app.ui;

/**
 * The multiplicity label at one end of an association, a shape of the type that names the end
 * (such as "end2_mp", the multiplicity of the second end).
 */
public class MpEndpoint extends DiagramElement2 {

    public MpEndpoint(String elementType) {
        // The type is passed on as it is; it alone tells the two ends apart.
        super(elementType);
    }
}
