package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Scores the quality of a project's model elements (QualityScorePanel shows the score, and
 * ModelQualityScoreUpdater scores again an element whose score was reset): an element starts at
 * 100 and loses points for each problem found, that is, no name (40), no documentation (30), and,
 * where its type has a process id, no id (30). The score goes to the element's qualityScore and
 * the problems, each with its suggestion, to its qualityReason (QualityScores.formatReasons).
 */
public class QualityScorer {

    private final Project2 project;

    public QualityScorer(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /** Scores the element, writes the score and its reasons to it and returns the score. */
    public int score(ModelElement2 element) {
        List<ValidationProblem> problems = new ArrayList<ValidationProblem>();
        // Each missing part takes off its share of 100 (40 + 30 + 30), so the score stays within
        // 0..100. For example, an element with no name and no documentation scores 100 - 40 - 30 =
        // 30, which rates poor.
        int score = 100;
        if (isEmpty(element.getName())) {
            problems.add(new ValidationProblem(Localizer.getInstance().translate("The element has no name."),
                    Localizer.getInstance().translate("Give the element a name.")));
            score -= 40;
        }
        if (isEmpty(element.getModelPropertyAsString("documentation"))) {
            problems.add(new ValidationProblem(Localizer.getInstance().translate("The element has no documentation."),
                    Localizer.getInstance().translate("Describe the element in its documentation.")));
            score -= 30;
        }
        // Only types with an elementId attribute are checked for an id; an element of any other
        // type never loses these 30 points.
        if (hasAttribute(element, "elementId") && isEmpty(element.getModelPropertyAsString("elementId"))) {
            problems.add(new ValidationProblem(Localizer.getInstance().translate("The element has no ID."),
                    Localizer.getInstance().translate("Give the element an ID unique in its diagram.")));
            score -= 30;
        }
        // The reasons are written on every call, so an element with no problems gets "" and any
        // older reasons are dropped.
        element.setModelPropertyAsString("qualityReason",
                QualityScores.formatReasons(problems.toArray(new ValidationProblem[problems.size()])));
        element.setModelPropertyAsInt("qualityScore", score);
        return score;
    }

    /** Whether the element's type keeps a quality score. */
    public static boolean canScore(ModelElement2 element) {
        return hasAttribute(element, "qualityScore");
    }

    private static boolean hasAttribute(ModelElement2 element, String name) {
        // An element that is not an AbstractModelElement, or has no type, has no attributes, so it
        // is neither scored nor checked for an id.
        return element instanceof AbstractModelElement && ((AbstractModelElement) element).getElementType() != null
                && ((AbstractModelElement) element).getElementType().findAttribute(name) != null;
    }

    private static boolean isEmpty(String text) {
        // A name made only of spaces counts as empty.
        return text == null || text.trim().length() == 0;
    }
}
