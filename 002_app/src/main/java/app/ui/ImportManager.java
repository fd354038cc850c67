package app.ui;

import javax.swing.JOptionPane;

/**
 * The imports of other tools' models into the open project.
 * <p>
 * Stand-in: the ERwin and Rational importers are not part of this source tree (and the product's
 * edition turns their commands off, ProductFeatures), so each import tells the user that it is
 * not available and changes nothing.
 */
public class ImportManager {

    ImportManager() {
    }

    /**
     * Changes nothing in the project: only tells the user the feature is not available.
     */
    public void importErwinProject() {
        notAvailable("ERwin Project (XML)");
    }

    public void importRational() {
        notAvailable("Rational Model");
    }

    /**
     * The feature's name is translated before it goes into the translated message, so both parts
     * show in the user's language.
     */
    static void notAvailable(String feature) {
        Localizer localizer = Localizer.getInstance();
        DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
                localizer.format("{0} is not available.", new String[] {localizer.translate(feature)}),
                ProductInfo.productName, JOptionPane.INFORMATION_MESSAGE);
    }
}
