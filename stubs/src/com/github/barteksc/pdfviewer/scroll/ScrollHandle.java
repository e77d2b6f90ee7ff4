// Stand-in for android-pdf-viewer 2.8.x (com.github.barteksc.pdfviewer), which no registry here
// serves: a view that a PDFView attaches to itself to show the current page.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {

    /** Adds the handle to the given view. */
    void setupLayout(PDFView pdfView);

    /** Removes the handle from the view it was added to. */
    void destroyLayout();

    /** pageNum is 1-based. */
    void setPageNum(int pageNum);
}
