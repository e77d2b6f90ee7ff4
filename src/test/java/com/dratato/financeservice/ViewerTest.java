package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dratato.financeservice.activity.PdfRendererActivity;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Viewing a local PDF: the screen opens the file under its name. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    @Test
    public void localPdfOpensUnderItsName() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "report.pdf");
        Files.write(file.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        Intent intent = new Intent().putExtra("filePath", file.getAbsolutePath());
        PdfRendererActivity activity = TestSupport.start(PdfRendererActivity.class, intent);
        assertEquals("report.pdf", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The pages themselves are drawn by the platform's PdfRenderer, native code that this host lacks.
        assertEquals(PDFView.class, activity.findViewById(R.id.pdfView).getClass());
    }
}
