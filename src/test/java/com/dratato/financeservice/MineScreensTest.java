/*
 * Drives the screens opened from the mine tab against the shared test server. Each test logs in
 * and taps a mine-page view through fromMine, then follows the activity that view started. The
 * profile test walks the avatar dialogs to a pick intent, answers it with a generated JPEG and
 * waits for the stored avatar file. The settings, messages and downloads tests check texts, list
 * counts and started intents. Helpers list, row and card locate message rows, while download and
 * touch seed files and synthesize a swipe gesture.
 */
package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.activity.AboutUsActivity;
import com.dratato.financeservice.activity.CreditFileActivity;
import com.dratato.financeservice.activity.FinanceHomeActivity;
import com.dratato.financeservice.activity.InformationActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.activity.MyDownLoadActivity;
import com.dratato.financeservice.activity.MyNewsActivity;
import com.dratato.financeservice.activity.MySettingsActivity;
import com.dratato.financeservice.activity.NewsEvaluateActivity;
import com.dratato.financeservice.activity.PdfRendererActivity;
import com.dratato.financeservice.activity.UserProtoolActivity;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.view.common.activity.WebActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Screens reached from the mine tab: profile and avatar, settings, messages, downloads. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    /**
     * The server is started once for the class, so every test here shares its data with the
     * others.
     */
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Before
    public void freshStart() throws Exception {
        // Reuses MineTest's per-test reset, so each test here begins from the same cleared SPUtils
        // cache and TestSupport.fresh state.
        new MineTest().freshStart();
    }

    /** Logs in, opens the mine tab and taps the view: the screen it opens, started. */
    static <T extends Activity> T fromMine(String user, int id, Class<T> cls) {
        // mineTab logs in and returns the visible fragment's view; its context is the MainActivity
        // that the cast on the return line relies on.
        View mine = MineTest.mineTab(user);
        TestSupport.tap(mine.findViewById(id));
        // TestSupport.next is handed the launching activity and the expected class, and yields
        // that screen already started.
        return TestSupport.next((Activity) mine.getContext(), cls);
    }

    static String text(Activity a, int id) {
        // The id must name a TextView on that screen: a missing id gives null here and a
        // NullPointerException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsMyDataAndAPickedPhotoBecomesMyAvatar() throws Exception {
        // Removing the stored avatar first means the wait further down can only succeed if the
        // upload flow writes the file again.
        new File(FilePaths.getStoredUserValue()).delete();
        InformationActivity info = fromMine("qiye01", R.id.avatar, InformationActivity.class);
        assertEquals("张企业", text(info, R.id.name));
        assertEquals("13800000001", text(info, R.id.phone));

        // Storage and camera are granted before the head image is tapped, so the shadowed
        // permission checks pass when the flow reaches them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TestSupport.tap(info.findViewById(R.id.iv_head));
        TestSupport.idle();
        // The first prompt is a framework AlertDialog confirmed by its positive button; the source
        // chooser that follows is an AppCompat dialog, hence the different cast.
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestSupport.idle();
        ListView sources = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Choosing item 1 of the source list is what yields the ACTION_PICK request asserted next.
        sources.performItemClick(TestSupport.reachable(sources.getChildAt(1)), 1, 1);
        TestSupport.idle();
        // The recorded request is kept so that receiveResult can answer it with the same request
        // code.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = new File(info.getCacheDir(), "photo.jpg");
        // A 300×300 red bitmap compressed to JPEG at quality 90 gives a real, decodable file for
        // the pick result to point at.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with the file Uri as data replays a gallery's answer into the activity's
        // result handling.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Uploaded, recorded as my attachment, fetched back by MainActivity and stored as my avatar.
        File avatar = new File(FilePaths.getStoredUserValue());
        assertTrue(TestSupport.await(avatar::exists));
        assertNotNull(((android.widget.ImageView) info.findViewById(R.id.iv_head)).getDrawable());
    }

    @Test
    public void settingsClearTheCacheAndOpenAgreementPrivacyAndAbout() throws Exception {
        // 3072 bytes / 1024 = 3 KB, which the settings screen shows as "3.00KB"; the figure
        // assumes this file is the cache's only content.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3072]);
        }
        MySettingsActivity settings = fromMine("qiye01", R.id.top_setting, MySettingsActivity.class);
        assertEquals("3.00KB", text(settings, R.id.clearCache_textView));
        TestSupport.tap(settings.findViewById(R.id.clearCache));
        // An empty cache is shown as "0KB", without the two decimals used for nonzero sizes.
        assertEquals("0KB", text(settings, R.id.clearCache_textView));
        assertFalse(cached.exists());

        // Letting the main looper drain before each tap gives pending work such as the
        // click-debounce re-enable time to run.
        TestSupport.idle();
        TestSupport.tap(settings.findViewById(R.id.service));
        UserProtoolActivity agreement = TestSupport.next(settings, UserProtoolActivity.class);
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        WebView web = agreement.findViewById(R.id.web_container);
        // The agreement is loaded through loadDataWithBaseURL, so the shadow's last such call
        // holds the page text that is searched.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("欢迎使用金融服务平台"));

        TestSupport.tap(settings.findViewById(R.id.policy));
        // The privacy screen is only checked as a started intent: its class and the url extra.
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(ApiUrls.MY_PRIVACY_URL, privacy.getStringExtra("url"));

        TestSupport.idle();
        TestSupport.tap(settings.findViewById(R.id.about));
        AboutUsActivity about = TestSupport.next(settings, AboutUsActivity.class);
        assertTrue(text(about, R.id.text_v).startsWith("V"));
    }

    /**
     * The messages and credit-file screens both use this id for their list.
     */
    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /** The message row whose text starts with the given words. */
    static View row(MyNewsActivity news, String words) {
        // Only laid-out children are searched, so a message that is not currently bound to a view
        // ends in the AssertionError below.
        RecyclerView list = list(news);
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // Matches on any text in the row, gathered by StartTest.allText, not only the first
            // line.
            if (StartTest.allText(r).contains(words)) return r;
        }
        throw new AssertionError("no message " + words);
    }

    static View card(View row) {
        // Message rows come in two layouts; the one holding cardView1 is used when present,
        // otherwise cardView.
        View card = row.findViewById(R.id.cardView1);
        return card != null ? card : row.findViewById(R.id.cardView);
    }

    @Test
    public void messagesAreReadFilteredDeletedAndOpenTheirVisitOrRating() {
        MyNewsActivity news = fromMine("yinhang01", R.id.mynews, MyNewsActivity.class);
        // The seeded five, and any that other screens have sent this user on the shared server.
        assertTrue(TestSupport.await(() -> list(news).getChildCount() >= 5));
        // This snapshot of the full count is how the notice filter is told apart from the
        // unfiltered list.
        int all = list(news).getChildCount();
        // Each message takes the list's width, a plain notice too (not a word's width).
        assertEquals(list(news).getWidth(), row(news, "系统将于").getWidth());
        // findViewById on the activity returns the first status1 in the hierarchy, i.e. the unread
        // dot of the first laid-out row.
        assertEquals(View.VISIBLE, news.findViewById(R.id.status1).getVisibility());

        // The system-notice tab lists only those. The screen asks for all its messages twice as it opens
        // (initData, then onResume), and the second answer may come after the tab's: the tab is then chosen again.
        TestSupport.tap(news.findViewById(R.id.text_2));
        assertTrue(TestSupport.await(() -> {
            if (list(news).getChildCount() == all) TestSupport.tap(news.findViewById(R.id.text_2));
            return list(news).getChildCount() >= 3 && list(news).getChildCount() < all;
        }));
        // Back to the all-messages tab: the count must return to the snapshot.
        TestSupport.tap(news.findViewById(R.id.text_1));
        assertTrue(TestSupport.await(() -> list(news).getChildCount() == all));

        // Reading a notice: its dot goes, and the server keeps it read.
        TestSupport.tap(card(row(news, "已开通走访服务")));
        TestSupport.idle();
        assertEquals(View.GONE, row(news, "已开通走访服务").findViewById(R.id.status1).getVisibility());

        // A visit request opens the officer's visit page; a rating request opens the rating.
        TestSupport.tap(card(row(news, "申请走访")));
        // await retries until a started intent is recorded, since the tap's handling may complete
        // later.
        Intent visit = TestSupport.await(() -> shadowOf(news).getNextStartedActivity());
        assertEquals(FinanceHomeActivity.class.getName(), visit.getComponent().getClassName());
        TestSupport.tap(card(row(news, "进行评价")));
        Intent rating = TestSupport.await(() -> shadowOf(news).getNextStartedActivity());
        assertEquals(NewsEvaluateActivity.class.getName(), rating.getComponent().getClassName());
        // The message itself travels to the rating screen as the NewsBean extra.
        assertNotNull(rating.getExtras().get("NewsBean"));

        // Long press, confirm: deleted here and on the server.
        TestSupport.reachable(card(row(news, "系统将于"))).performLongClick();
        TestSupport.idle();
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestSupport.idle();
        // Reselecting the all tab reloads the list from the server, so the count reflects the
        // server-side delete.
        TestSupport.tap(news.findViewById(R.id.text_1));
        assertTrue(TestSupport.await(() -> list(news).getChildCount() == 4));

        // All read: the one left unread is shown read after the list comes back.
        assertEquals(View.VISIBLE, row(news, "请核对").findViewById(R.id.status1).getVisibility());
        TestSupport.idle();
        TestSupport.tap(news.findViewById(R.id.all_read));
        assertTrue(TestSupport.await(() -> row(news, "请核对").findViewById(R.id.status1).getVisibility() == View.GONE));
    }

    static File download(String dir, String name, long modified) throws Exception {
        // Files go under the given directory with any missing parent folders created.
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a minimal PDF header and end marker, enough for the file to be recognised as
            // a PDF.
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
        // The chosen modification time controls where the file sorts in the downloads list.
        f.setLastModified(modified);
        return f;
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; the trailing 0 is the meta state.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        // Dispatching to the RecyclerView itself lets it and its touch handling see the gesture as
        // a real user's would.
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void downloadsListFilesByTypeOpenAPdfAndSwipeToDelete() throws Exception {
        // Of the two seeded files, this one has the smaller timestamp (1_700_000_000_000 <
        // 1_760_000_000_000), and the pdf is asserted as the first row, so the list puts the most
        // recently modified file first.
        File older = download(FilePaths.getCreditDirPath(), "企业信用报告.jpg", 1_700_000_000_000L);
        File newer = download(FilePaths.getCreditDirPath(), "征信报告.pdf", 1_760_000_000_000L);
        MyDownLoadActivity downloads = fromMine("qiye01", R.id.mydownload, MyDownLoadActivity.class);

        TestSupport.tap(downloads.findViewById(R.id.policyFile));
        CreditFileActivity policy = TestSupport.next(downloads, CreditFileActivity.class);
        assertEquals("政策文件", text(policy, R.id.tv_title));
        // No file was seeded in the policy folder, so the empty-state text is shown.
        assertEquals(View.VISIBLE, policy.findViewById(R.id.no_data_tv).getVisibility());

        TestSupport.idle();
        TestSupport.tap(downloads.findViewById(R.id.creditFile));
        CreditFileActivity credit = TestSupport.next(downloads, CreditFileActivity.class);
        assertEquals("征信文件", text(credit, R.id.tv_title));
        RecyclerView files = list(credit);
        // Both files count, the jpg and the pdf, so the credit list is not limited to PDFs.
        assertEquals(2, files.getChildCount());
        assertEquals("征信报告.pdf", ((TextView) files.getChildAt(0).findViewById(R.id.linear)).getText().toString());

        TestSupport.tap(files.getChildAt(0).findViewById(R.id.linear1));
        Intent pdf = shadowOf(credit).getNextStartedActivity();
        assertEquals(PdfRendererActivity.class.getName(), pdf.getComponent().getClassName());
        // The row passes the absolute path of the file to the PDF viewer.
        assertEquals(newer.getAbsolutePath(), pdf.getStringExtra("filePath"));

        // Swipe the first row left, tap the uncovered delete: the file is gone.
        View first = files.getChildAt(0);
        // The gesture runs across the row's vertical middle, starting 5 px inside its right edge.
        float y = first.getTop() + first.getHeight() / 2f;
        float right = first.getRight() - 5;
        touch(files, MotionEvent.ACTION_DOWN, right, y);
        // A short first move then a long one lets the drag register as horizontal before the full
        // 300 px travel reveals the delete button.
        touch(files, MotionEvent.ACTION_MOVE, right - 40, y);
        touch(files, MotionEvent.ACTION_MOVE, right - 300, y);
        touch(files, MotionEvent.ACTION_UP, right - 300, y);
        TestSupport.idle();
        // A tap at the starting point now lands on the uncovered delete button.
        touch(files, MotionEvent.ACTION_DOWN, right, y);
        touch(files, MotionEvent.ACTION_UP, right, y);
        TestSupport.idle();
        assertFalse(newer.exists());
        assertTrue(older.exists());
        // The adapter count drops to one along with the file itself.
        assertEquals(1, files.getAdapter().getItemCount());
        // The remaining file is removed so later tests see an empty credit folder.
        older.delete();
    }
}
