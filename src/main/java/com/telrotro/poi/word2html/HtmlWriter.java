/*
 * Holds the settings and HTML fragments used to write a converted Word document as an HTML page:
 * the target file path, the POI range and picture list to render, an output stream, and open/close
 * tag strings. Nothing here writes output; other code reads each piece through the getters and may
 * swap any of them through the setters. The image tag is the one field that another setter
 * rewrites (setImageWidth). The tags holding %d or %s are String.format templates that are filled
 * in before being written.
 */
package com.telrotro.poi.word2html;

import android.content.Context;

import java.io.FileOutputStream;
import java.util.List;

import org.apache.poi.hwpf.usermodel.Picture;
import org.apache.poi.hwpf.usermodel.Range;

public class HtmlWriter {
    private String documentName;
    private String text;
    private String outputPath;
    private String outputDir;
    /**
     * Starts at 0 and, once set, holds half of the width passed to setImageWidth, not the value
     * itself.
     */
    private int imageWidth = 0;
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private int pageWidth = 0;
    /**
     * Pictures taken from the Word document, kept here for the code that emits image tags.
     */
    private List<Picture> elements;
    private Range wordDocument;
    /**
     * This class never opens, flushes or closes the stream, so whoever sets it owns its lifecycle.
     */
    private FileOutputStream outputStream;
    private Context context;
    /**
     * The viewport meta tag fits the page to the device width and allows zoom between 0.5 and 2.0.
     * The header opens html and body, so the footer must be written after the content to close
     * them.
     */
    private String htmlHeader = "<!DOCTYPE html>"
            + "<html>"
            + "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /> </head>"
            + "<body>";
    private String htmlFooter = "</body>"
            + "</html>";
    /**
     * Collapses cell borders into single black lines, so adjacent cells do not show double
     * borders.
     */
    private String tableOpenTag = "<table style=\"border-collapse:collapse\" border=1 bordercolor=\"black\">";
    private String tableCloseTag = "</table>";
    private String rowOpenTag = "<tr>";
    private String rowCloseTag = "</tr>";
    private String cellOpenTag = "<td>";
    private String cellCloseTag = "</td>";
    private String paragraphOpenTag = "<p>";
    private String paragraphCloseTag = "</p>";
    private String centerOpenTag = "<center>";
    private String centerCloseTag = "</center>";
    private String boldOpenTag = "<b>";
    private String boldCloseTag = "</b>";
    private String underlineOpenTag = "<u>";
    private String underlineCloseTag = "</u>";
    private String italicOpenTag = "<i>";
    private String italicCloseTag = "</i>";
    /**
     * Template whose %d takes an integer size; formatting it with a non-integer argument throws
     * IllegalFormatConversionException.
     */
    private String fontSizeTag = "<font size=\"%d\">";
    /**
     * Template whose %s takes the color text as given, for example a hex value such as #FF0000.
     */
    private String fontColorTag = "<font color=\"%s\">";
    private String fontCloseTag = "</font>";
    /**
     * Same color placeholder as the font color tag, but expressed as an inline CSS style.
     */
    private String spanColorTag = "<span style=\"color:%s;\">";
    private String spanCloseTag = "</span>";
    private String rightAlignOpenTag = "<div align=\"right\">";
    private String divCloseTag = "</div>";
    /**
     * Default template used until setImageWidth runs: %s receives the image source, width is fixed
     * at 300px and height scales with it.
     */
    private String imageTag = "<img src=\"%s\" width=300px height=\"auto\" />";

    /**
     * Builds outputPath once, from outputDir and fileName with ".html" appended, for example
     * fileName "report" yields a path ending in report.html. The context is only stored.
     */
    public HtmlWriter(Context context,String documentName, String outputDir, String fileName) {
        this.context = context;
        this.documentName = documentName;
        this.outputDir = outputDir;
        this.outputPath =  FileUtils.joinPath(outputDir, fileName + ".html");
    }

    public String getOutputPath() {
        return outputPath;
    }

    /**
     * Replaces the path built by the constructor; outputDir is left unchanged.
     */
    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getOutputDir() {
        return outputDir;
    }

    /**
     * Does not rebuild outputPath, so after construction the target file stays where the
     * constructor put it unless setOutputPath is also called.
     */
    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    /**
     * Stores half the given width and rebuilds the image template from it. Integer division drops
     * an odd remainder: 600 and 601 both give 300, producing width=300px. The rebuilt tag is not
     * self-closing, unlike the default, and any template set earlier through setImageTag is
     * discarded.
     */
    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth / 2;
        this.imageTag = "<img src=\"%s\" width=" + this.imageWidth + "px height=\"auto\">";
    }

    public List<Picture> getElements() {
        return elements;
    }

    public void setElements(List<Picture> elements) {
        this.elements = elements;
    }

    public Range getWordDocument() {
        return wordDocument;
    }

    public void setWordDocument(Range wordDocument) {
        this.wordDocument = wordDocument;
    }

    public int getPageWidth() {
        return pageWidth;
    }

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    public FileOutputStream getOutputStream() {
        return outputStream;
    }

    /**
     * Whoever sets the stream keeps responsibility for closing it.
     */
    public void setOutputStream(FileOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public String getHtmlHeader() {
        return htmlHeader;
    }

    /**
     * A replacement header must still open body, since the footer closes it.
     */
    public void setHtmlHeader(String htmlHeader) {
        this.htmlHeader = htmlHeader;
    }

    public String getHtmlFooter() {
        return htmlFooter;
    }

    public void setHtmlFooter(String htmlFooter) {
        this.htmlFooter = htmlFooter;
    }

    public String getTableOpenTag() {
        return tableOpenTag;
    }

    public void setTableOpenTag(String tableOpenTag) {
        this.tableOpenTag = tableOpenTag;
    }

    public String getTableCloseTag() {
        return tableCloseTag;
    }

    public void setTableCloseTag(String tableCloseTag) {
        this.tableCloseTag = tableCloseTag;
    }

    public String getRowOpenTag() {
        return rowOpenTag;
    }

    public void setRowOpenTag(String rowOpenTag) {
        this.rowOpenTag = rowOpenTag;
    }

    public String getRowCloseTag() {
        return rowCloseTag;
    }

    public void setRowCloseTag(String rowCloseTag) {
        this.rowCloseTag = rowCloseTag;
    }

    public String getCellOpenTag() {
        return cellOpenTag;
    }

    public void setCellOpenTag(String cellOpenTag) {
        this.cellOpenTag = cellOpenTag;
    }

    public String getCellCloseTag() {
        return cellCloseTag;
    }

    public void setCellCloseTag(String cellCloseTag) {
        this.cellCloseTag = cellCloseTag;
    }

    public String getParagraphOpenTag() {
        return paragraphOpenTag;
    }

    public void setParagraphOpenTag(String paragraphOpenTag) {
        this.paragraphOpenTag = paragraphOpenTag;
    }

    public String getParagraphCloseTag() {
        return paragraphCloseTag;
    }

    public void setParagraphCloseTag(String paragraphCloseTag) {
        this.paragraphCloseTag = paragraphCloseTag;
    }

    public String getCenterOpenTag() {
        return centerOpenTag;
    }

    public void setCenterOpenTag(String centerOpenTag) {
        this.centerOpenTag = centerOpenTag;
    }

    public String getCenterCloseTag() {
        return centerCloseTag;
    }

    public void setCenterCloseTag(String centerCloseTag) {
        this.centerCloseTag = centerCloseTag;
    }

    public String getBoldOpenTag() {
        return boldOpenTag;
    }

    public void setBoldOpenTag(String boldOpenTag) {
        this.boldOpenTag = boldOpenTag;
    }

    public String getBoldCloseTag() {
        return boldCloseTag;
    }

    public void setBoldCloseTag(String boldCloseTag) {
        this.boldCloseTag = boldCloseTag;
    }

    public String getUnderlineOpenTag() {
        return underlineOpenTag;
    }

    public void setUnderlineOpenTag(String underlineOpenTag) {
        this.underlineOpenTag = underlineOpenTag;
    }

    public String getUnderlineCloseTag() {
        return underlineCloseTag;
    }

    public void setUnderlineCloseTag(String underlineCloseTag) {
        this.underlineCloseTag = underlineCloseTag;
    }

    public String getItalicOpenTag() {
        return italicOpenTag;
    }

    public void setItalicOpenTag(String italicOpenTag) {
        this.italicOpenTag = italicOpenTag;
    }

    public String getItalicCloseTag() {
        return italicCloseTag;
    }

    public void setItalicCloseTag(String italicCloseTag) {
        this.italicCloseTag = italicCloseTag;
    }

    public String getFontSizeTag() {
        return fontSizeTag;
    }

    /**
     * A replacement must keep a single integer placeholder, since the stored string is used as a
     * format template.
     */
    public void setFontSizeTag(String fontSizeTag) {
        this.fontSizeTag = fontSizeTag;
    }

    public String getFontColorTag() {
        return fontColorTag;
    }

    /**
     * A replacement must keep one string placeholder for the color value.
     */
    public void setFontColorTag(String fontColorTag) {
        this.fontColorTag = fontColorTag;
    }

    public String getFontCloseTag() {
        return fontCloseTag;
    }

    public void setFontCloseTag(String fontCloseTag) {
        this.fontCloseTag = fontCloseTag;
    }

    public String getSpanColorTag() {
        return spanColorTag;
    }

    /**
     * As with the font color template, a replacement needs one string placeholder.
     */
    public void setSpanColorTag(String spanColorTag) {
        this.spanColorTag = spanColorTag;
    }

    public String getSpanCloseTag() {
        return spanCloseTag;
    }

    public void setSpanCloseTag(String spanCloseTag) {
        this.spanCloseTag = spanCloseTag;
    }

    public String getRightAlignOpenTag() {
        return rightAlignOpenTag;
    }

    public void setRightAlignOpenTag(String rightAlignOpenTag) {
        this.rightAlignOpenTag = rightAlignOpenTag;
    }

    public String getDivCloseTag() {
        return divCloseTag;
    }

    public void setDivCloseTag(String divCloseTag) {
        this.divCloseTag = divCloseTag;
    }

    public String getImageTag() {
        return imageTag;
    }

    /**
     * Replaces the template without touching imageWidth, so getImageWidth can then disagree with
     * the width in the tag. A later setImageWidth call overwrites this value.
     */
    public void setImageTag(String imageTag) {
        this.imageTag = imageTag;
    }
}
