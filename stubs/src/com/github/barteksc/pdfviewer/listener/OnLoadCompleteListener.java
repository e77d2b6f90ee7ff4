// Stand-in for android-pdf-viewer 2.8.x (com.github.barteksc.pdfviewer), which no registry here
// serves: told the page count once a document is open.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
