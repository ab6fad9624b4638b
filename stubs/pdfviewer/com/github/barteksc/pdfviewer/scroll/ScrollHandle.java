/*
 * Stand-in for AndroidPdfViewer (not served by any registry here): the type of a scroll handle.
 * The app passes none.
 */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
