package com.vp.plugin.model;

/**
 * The plug-in API's view of an EJB module's deployment details (model type EJBDeployDetail): its
 * display name, the client jar, the small and large icons and the description.
 */
public interface IEJBDeployDetail extends IModelElement {

    /**
     * Every detail is a plain string with its own setter; the icons too are held as text, not as
     * images.
     */
    String getDisplayName();

    void setDisplayName(String name);

    String getEjbClientJar();

    void setEjbClientJar(String name);

    String getSmallIcon();

    void setSmallIcon(String name);

    String getLargeIcon();

    void setLargeIcon(String name);

    String getDescription();

    void setDescription(String text);
}
