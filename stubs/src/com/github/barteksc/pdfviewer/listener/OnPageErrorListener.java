// Stand-in for android-pdf-viewer 2.8.x (com.github.barteksc.pdfviewer), which no registry here
// serves: told when one page cannot be rendered.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
