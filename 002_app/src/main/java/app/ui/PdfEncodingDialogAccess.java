package app.ui;

/** Chooses the package constructor of PdfEncodingDialog. */
final class PdfEncodingDialogAccess {
}
