package v;

/**
 * The repository that holds model elements (the same role as the name IModelRepository).
 */
public interface axcm {

	IProject getProject();
}
