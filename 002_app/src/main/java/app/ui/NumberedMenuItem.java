package app.ui;

import javax.swing.JMenuItem;

/**
 * A menu item that shows a number prefix and uses that number as its mnemonic.
 */
class NumberedMenuItem extends JMenuItem {
    private String label;
    private final MenuOwner owner;

    public NumberedMenuItem(MenuOwner owner, String label) {
        super(label);
        this.owner = owner;
        this.label = label;
    }
    
    public String getItemLabel() {
        return this.label;
    }

    public void setItemLabel(String label) {
        this.label = label;
    }

    /**
     * Set the text based on the menu item number.
     * @param number
     */
    public void setNumberedText(int number) {
        // Adding 10 keeps at least two digits, and the last digit becomes the mnemonic: 3 gives
        // "13" and mnemonic '3', 12 gives "22" and '2'.
        String s = "" + (number + 10);
        char c = s.charAt(s.length()-1);
        super.setMnemonic(c);
        // The displayed text is rebuilt from the stored label each time, so repeated calls never
        // stack prefixes.
        super.setText(c + " " + label);
    }
}
