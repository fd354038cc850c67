package app.ui;

/**
 * A state shape with regions (RegionStateShape exports it): how its regions are laid out and
 * whether their names show.
 */
public interface RegionStateElement {

    /**
     * The layout of the regions, as an int code.
     */
    int getRegionOrientation();

    boolean isShowRegionName();
}
