package com.dratato.financeservice.util;

import com.telrotro.poi.word2html.FileUtils;
import com.telrotro.poi.word2html.HtmlWriter;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.model.PicturesTable;
import org.apache.poi.hwpf.usermodel.CharacterRun;
import org.apache.poi.hwpf.usermodel.Paragraph;
import org.apache.poi.hwpf.usermodel.Picture;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.hwpf.usermodel.Table;
import org.apache.poi.hwpf.usermodel.TableCell;
import org.apache.poi.hwpf.usermodel.TableRow;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Converts the Word (.doc) file named by a {@link HtmlWriter}'s document name into one HTML file
 * at the writer's output path, using the writer's markup fragments. Pictures are saved beside the
 * HTML file in the writer's output directory.
 */
public class HtmlConverter {
    private final HtmlWriter writer;
    private PicturesTable pictures;

    private HtmlConverter(HtmlWriter writer) {
        this.writer = writer;
    }

    public static HtmlConverter create(HtmlWriter writer) {
        return new HtmlConverter(writer);
    }

    /**
     * Writes the HTML file and returns its path.
     */
    public String convert() throws IOException {
        HWPFDocument document;
        try (InputStream in = new FileInputStream(writer.getDocumentName())) {
            document = new HWPFDocument(in);
        }
        Range range = document.getRange();
        pictures = document.getPicturesTable();
        writer.setWordDocument(range);
        writer.setElements(pictures.getAllPictures());
        new File(writer.getOutputDir()).mkdirs();
        StringBuilder html = new StringBuilder(writer.getHtmlHeader());
        for (int i = 0; i < range.numParagraphs(); i++) {
            Paragraph paragraph = range.getParagraph(i);
            if (paragraph.isInTable()) {
                Table table = range.getTable(paragraph);
                appendTable(html, table);
                i += table.numParagraphs() - 1;
            } else {
                appendParagraph(html, paragraph);
            }
        }
        html.append(writer.getHtmlFooter());
        writer.setText(html.toString());
        try (FileOutputStream out = new FileOutputStream(writer.getOutputPath())) {
            writer.setOutputStream(out);
            out.write(html.toString().getBytes(StandardCharsets.UTF_8));
        }
        return writer.getOutputPath();
    }

    private void appendTable(StringBuilder html, Table table) throws IOException {
        html.append(writer.getTableOpenTag());
        for (int r = 0; r < table.numRows(); r++) {
            TableRow row = table.getRow(r);
            html.append(writer.getRowOpenTag());
            for (int c = 0; c < row.numCells(); c++) {
                TableCell cell = row.getCell(c);
                html.append(writer.getCellOpenTag());
                for (int p = 0; p < cell.numParagraphs(); p++) {
                    appendRuns(html, cell.getParagraph(p));
                }
                html.append(writer.getCellCloseTag());
            }
            html.append(writer.getRowCloseTag());
        }
        html.append(writer.getTableCloseTag());
    }

    private void appendParagraph(StringBuilder html, Paragraph paragraph) throws IOException {
        int justification = paragraph.getJustification();
        html.append(writer.getParagraphOpenTag());
        if (justification == 1) {
            html.append(writer.getCenterOpenTag());
        } else if (justification == 2) {
            html.append(writer.getRightAlignOpenTag());
        }
        appendRuns(html, paragraph);
        if (justification == 1) {
            html.append(writer.getCenterCloseTag());
        } else if (justification == 2) {
            html.append(writer.getDivCloseTag());
        }
        html.append(writer.getParagraphCloseTag());
    }

    private void appendRuns(StringBuilder html, Paragraph paragraph) throws IOException {
        for (int i = 0; i < paragraph.numCharacterRuns(); i++) {
            CharacterRun run = paragraph.getCharacterRun(i);
            if (pictures.hasPicture(run)) {
                Picture picture = pictures.extractPicture(run, true);
                String name = picture.suggestFullFileName();
                try (OutputStream out = new FileOutputStream(FileUtils.joinPath(writer.getOutputDir(), name))) {
                    picture.writeImageContent(out);
                }
                html.append(String.format(writer.getImageTag(), name));
                continue;
            }
            String text = escape(run.text());
            if (text.isEmpty()) {
                continue;
            }
            int color = run.getIco24();
            boolean colored = color != -1 && color != 0;
            html.append(String.format(writer.getFontSizeTag(), fontSize(run.getFontSize())));
            if (colored) {
                html.append(String.format(writer.getSpanColorTag(), String.format("#%02x%02x%02x",
                        color & 0xff, (color >> 8) & 0xff, (color >> 16) & 0xff)));
            }
            if (run.isBold()) html.append(writer.getBoldOpenTag());
            if (run.isItalic()) html.append(writer.getItalicOpenTag());
            if (run.getUnderlineCode() != 0) html.append(writer.getUnderlineOpenTag());
            html.append(text);
            if (run.getUnderlineCode() != 0) html.append(writer.getUnderlineCloseTag());
            if (run.isItalic()) html.append(writer.getItalicCloseTag());
            if (run.isBold()) html.append(writer.getBoldCloseTag());
            if (colored) html.append(writer.getSpanCloseTag());
            html.append(writer.getFontCloseTag());
        }
    }

    /** Word sizes are in half points; HTML font sizes run from 1 to 7. */
    private static int fontSize(int halfPoints) {
        int points = halfPoints / 2;
        if (points <= 8) return 1;
        if (points <= 10) return 2;
        if (points <= 12) return 3;
        if (points <= 14) return 4;
        if (points <= 18) return 5;
        if (points <= 24) return 6;
        return 7;
    }

    /** Escapes markup characters and drops Word's control marks; a manual line break becomes br. */
    private static String escape(String text) {
        StringBuilder sb = new StringBuilder();
        for (char ch : text.toCharArray()) {
            if (ch == '<') sb.append("&lt;");
            else if (ch == '>') sb.append("&gt;");
            else if (ch == '&') sb.append("&amp;");
            else if (ch == '\u000b') sb.append("<br/>");
            else if (ch >= ' ') sb.append(ch);
        }
        return sb.toString();
    }
}
