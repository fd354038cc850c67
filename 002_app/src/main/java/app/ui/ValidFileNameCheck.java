package app.ui;

/**
 * Verifies file name for validity.
 * 
 */
class ValidFileNameCheck implements Validatable {
    final PanelHost owner;

    /**
     * Creates the check
     * 
     * @param owner
     *            The owner.
     */
    ValidFileNameCheck(PanelHost owner) {
        this.owner = owner;
    }

    /**
     * Checks if the file name is valid.
     * 
     * @return True if the file name is valid, false otherwise.
     */
    public boolean isValid() {
        // Only the name part of the owner's file is checked, not its directory.
        return FileNameUtil.isValidName(this.owner.file.getName());
    }
}
