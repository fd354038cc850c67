package app.ui;

import javax.swing.JOptionPane;

/**
 * Shows notices to the user, over the main window.
 */
class NoticeService {

    private static final NoticeService instance = new NoticeService();

    static NoticeService getInstance() {
        return instance;
    }

    void showNotice(String message) {
        // Shown as an information message over the main frame, titled with the product name.
        DialogUtil.showMessage(AppContext.getInstance().getMainFrame(), message, ProductInfo.productName,
                JOptionPane.INFORMATION_MESSAGE);
    }
}
