package app.ui;

/**
 * A problem that a validation found, with the suggestion how to solve it.
 */
public class ValidationProblem {

    private final String problem;
    private final String suggestion;

    /**
     * Both texts are kept as given; nothing here checks them for null.
     */
    public ValidationProblem(String problem, String suggestion) {
        this.problem = problem;
        this.suggestion = suggestion;
    }

    public String getProblem() {
        return problem;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
