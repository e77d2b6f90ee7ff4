// Stand-in for android-pdf-viewer 2.8.x (com.github.barteksc.pdfviewer), which no registry here
// serves: told the current page (0-based) whenever it changes.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
