/*
 * Tells the IDE which files are diagrams: recognize returns SDEDiagram.class when the URL's
 * extension matches one of fourteen sde_ keys, ignoring case, and null otherwise. validate reuses
 * recognize and returns the given URL only on a match, create builds no node, and canConvert
 * refuses every conversion.
 */
package com.vp.vpsde.jd.models;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.Recognizer;
import oracle.ide.model.RecognizerException;

public class DiagramRecognizer
implements Recognizer {

    @Override
    public Class recognize(URL fileUrl) {
        String filePath = fileUrl != null ? fileUrl.getPath() : null;
        int lastDot = filePath != null ? filePath.lastIndexOf(".") : -1;
        // A null URL or a path with no dot gives null, and so does a dot at index 0. For /x.sde_cs
        // the dot is at 2, and the pre-increment makes the extension start after it, giving
        // sde_cs.
        String fileExt = lastDot > 0 ? filePath.substring(++lastDot) : null;
        if (fileExt != null && (fileExt.equalsIgnoreCase("sde_uc") || fileExt.equalsIgnoreCase("sde_ud") || fileExt.equalsIgnoreCase("sde_cs") || fileExt.equalsIgnoreCase("sde_sq") || fileExt.equalsIgnoreCase("sde_cb") || fileExt.equalsIgnoreCase("sde_st") || fileExt.equalsIgnoreCase("sde_at") || fileExt.equalsIgnoreCase("sde_cm") || fileExt.equalsIgnoreCase("sde_dp") || fileExt.equalsIgnoreCase("sde_ta") || fileExt.equalsIgnoreCase("sde_bw") || fileExt.equalsIgnoreCase("sde_cc") || fileExt.equalsIgnoreCase("sde_cp") || fileExt.equalsIgnoreCase("sde_tm"))) {
            return SDEDiagram.class;
        }
        return null;
    }

    @Override
    public Node create(URL fileUrl, Class nodeClass) throws InstantiationException, IllegalAccessException {
        return null;
    }

    @Override
    public URL validate(URL fileUrl, URL urlToValidate) throws RecognizerException {
        return this.recognize(fileUrl) != null ? fileUrl : null;
    }

    @Override
    public boolean canConvert(URL src, URL dest) {
        return false;
    }
}
