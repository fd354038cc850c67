package app.ui;

class UnusedPlaceholder {}
