package app.ui;

/**
 * A figure that can show its object as a robustness analysis icon (boundary, control, entity)
 * instead of a box.
 */
public interface RobustnessIconFigure {

    /**
     * true shows the robustness icon, false shows the box.
     */
    void setDisplayAsRobustnessAnalysisIcon(boolean value);
}
