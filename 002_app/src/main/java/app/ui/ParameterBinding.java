package app.ui;

import org.eclipse.cdt.core.model.ITranslationUnit;
import org.eclipse.cdt.internal.core.model.ParameterDeclaration;

/**
 * Binds between parameters and arguments.
 */
public class ParameterBinding {

	private ParameterDeclaration parameterDeclaration;
	private ParameterCandidate parameterCandidate;
	private ITranslationUnit tu;
	private int index;

	/**
	 * Constructor
	 * 
	 * @param parameterDeclaration ParameterDeclaration
	 * @param parameterCandidate ParameterCandidate
	 * @param index parameter index
	 * @param tu
	 */
	public ParameterBinding(ParameterDeclaration parameterDeclaration, ParameterCandidate parameterCandidate, int index, ITranslationUnit tu) {
		this.parameterCandidate = parameterCandidate;
		this.parameterDeclaration = parameterDeclaration;
		this.index = index;
		this.tu = tu;
	}

	/** The Java parameter of the method's source (IntelliJ), where the binding is one of ParameterBinder's. */
	private com.intellij.psi.PsiParameter psiParameter;

	/**
	 * A binding of a Java parameter (IntelliJ) to a candidate, at the parameter's position (-1 for
	 * a binding by name); the parameter or the candidate may be missing.
	 */
	public ParameterBinding(com.intellij.psi.PsiParameter parameter, ParameterCandidate parameterCandidate, int index) {
		this.psiParameter = parameter;
		this.parameterCandidate = parameterCandidate;
		this.index = index;
	}

	/** Binds the candidate to this binding's parameter. */
	public void bind(ParameterCandidate parameterCandidate) {
		this.parameterCandidate = parameterCandidate;
	}

	/**
	 * Applies the binding to the operation's parameters: a bound candidate takes the parameter's
	 * name; a parameter with no candidate gets a new parameter of the operation at its position;
	 * a candidate no parameter takes is cleared and marked 'D', as generate does without a
	 * declaration. The model's parameters are updated.
	 */
	public void apply(BindingContext context) {
		if (psiParameter == null) {
			if (parameterCandidate != null) {
				parameterCandidate.update();
				parameterCandidate.clear();
				parameterCandidate.setState('D');
			}
		} else if (parameterCandidate == null) {
			parameterCandidate = context.createCandidate(psiParameter.getName());
			context.bind(parameterCandidate, index);
			parameterCandidate.update();
		} else {
			parameterCandidate.setName(psiParameter.getName());
			parameterCandidate.update();
		}
	}

	/**
	 * Sets parameter candidate
	 * 
	 * @param parameterCandidate
	 */
	public void setWriter(ParameterCandidate parameterCandidate) {
		this.parameterCandidate = parameterCandidate;
	}

	/**
	 * Returns index
	 * 
	 * @return index
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Generates parameter candidate from parameter declaration
	 * 
	 * @param visitor
	 */
	public void generate(ArgumentVisitor visitor) {
		// A candidate in state 'o' is moved to '2' before any other handling.
		if (parameterCandidate != null && parameterCandidate.getState() == 'o') {
			parameterCandidate.setState('2');
		}
		// With no declaration the candidate is cleared and marked 'D'; a null candidate here
		// throws a NullPointerException.
		if (parameterDeclaration == null) {
			parameterCandidate.update();
			parameterCandidate.clear();
			parameterCandidate.setState('D');
		} else {
			if (parameterCandidate == null) {
				// Any failure while creating a candidate is logged and swallowed, so the candidate
				// stays null and the next call tries again.
				try {
					parameterCandidate = ParameterEvaluator.createCandidate(parameterDeclaration, visitor, index, tu);
				} catch (Throwable exception) {
					ErrorLogger.log(exception);
				}
			} else {
				// The result of binding is ignored; the candidate is updated either way.
				process(parameterCandidate, parameterDeclaration, index, tu);
				parameterCandidate.update();
			}
		}
	}

	/**
	 * Processes parameter candidate with parameter declaration
	 * 
	 * @param parameterCandidate the current candidate
	 * @param parameterDeclaration the related parameter declaration
	 * @param index the parameter declaration index
	 * @return the evaluator's result
	 */
	private static boolean process(ParameterCandidate parameterCandidate, ParameterDeclaration parameterDeclaration, int index, ITranslationUnit tu) {
		return ParameterEvaluator.bindCandidate(parameterDeclaration, parameterCandidate, index, tu);
	}

}
