package app.ui;

/** How a diagram is laid out automatically: the gaps between shapes, curve flattening, ratio lock. */
public class LayoutModel {

    /**
     * Defaults: 30 between shapes each way, flattening level 0, ratio not locked. The setters take
     * any value without a check.
     */
    private int horizontalSeparation = 30;

    private int verticalSeparation = 30;

    private int curveFlatteningLevel;

    private boolean lockRatio;

    public int getHorizontalSeparation() {
        return horizontalSeparation;
    }

    public void setHorizontalSeparation(int horizontalSeparation) {
        this.horizontalSeparation = horizontalSeparation;
    }

    public int getVerticalSeparation() {
        return verticalSeparation;
    }

    public void setVerticalSeparation(int verticalSeparation) {
        this.verticalSeparation = verticalSeparation;
    }

    public int getCurveFlatteningLevel() {
        return curveFlatteningLevel;
    }

    public void setCurveFlatteningLevel(int curveFlatteningLevel) {
        this.curveFlatteningLevel = curveFlatteningLevel;
    }

    public boolean isLockRatio() {
        return lockRatio;
    }

    public void setLockRatio(boolean lockRatio) {
        this.lockRatio = lockRatio;
    }
}
