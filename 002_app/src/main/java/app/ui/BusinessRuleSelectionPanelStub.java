package app.ui;
