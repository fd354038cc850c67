/*
 * Background thread that builds a ModelLoader and calls load, keeping model loading off the Swing
 * event thread that starts it.
 */
package com.vp.vpuml.jbuilderintegration;

import app.ui.ModelLoader;

class ModelStartThread extends Thread {
    private final JBuilderInit init;

    ModelStartThread(final JBuilderInit init) {
        super();
        this.init = init;
    }

    @Override
    public void run() {
        final ModelLoader loader = new ModelLoader();
        loader.load();
    }
}
