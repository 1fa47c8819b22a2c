/*
 * Reads one comic chapter as a vertical list of pages. At start it requests the comic's chapter
 * list, which feeds chapterIds and the chapter menu, and the starting chapter's pages; both
 * requests run at once. loadChapter is the single way to change chapter, and the listeners built
 * with this activity (page taps, back, menu, previous, next, menu picks) work through these public
 * fields and methods. menuShowing follows the menu dialog and is cleared whenever the dialog
 * detaches.
 */
package com.miveza.mh.ui.managa;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.manga.MangaInfoBean;
import com.miveza.mh.databinding.ActivityManagaPicListBinding;
import com.miveza.mh.dialog.ManagaPicMenuDialog;
import com.miveza.mh.ui.managa.adapter.ManagaPicAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.manga.listeners.MenuChapterSelectListener;
import app.manga.listeners.PicBackListener;
import app.manga.listeners.PicMenuToggleListener;
import app.manga.listeners.PicNextChapterListener;
import app.manga.listeners.PicPreviousChapterListener;
import app.manga.listeners.PicToolbarToggleListener;

/**
 * The comic reader: the pages of chapter "mangaChapterId" of comic "mangaId" one under another. A
 * tap on a page shows or hides the bars; the bottom bar goes to the previous or next chapter or
 * opens the chapter menu.
 */
public class ManagaPicListActivity extends BaseActivity<ActivityManagaPicListBinding> {

    public int mangaId;
    /**
     * The chapter whose pages are wanted. loadChapter sets it before requesting, and replies for
     * any other chapter are dropped.
     */
    public int currentChapterId;
    /**
     * Empty until loadChapterList's reply arrives. chapterIds holds the same chapters' ids in the
     * same order, for lookups by position.
     */
    public List<MangaInfoBean.ChapterList> chapterList = new ArrayList<>();
    public List<Integer> chapterIds = new ArrayList<>();
    public ManagaPicAdapter picAdapter;
    public ManagaPicMenuDialog menuDialog;
    /**
     * True while the chapter menu is up; cleared by hideMenu and by the detach callback below.
     */
    public boolean menuShowing;
    public boolean toolbarVisible = true;
    /** How long the bars take to slide in or out, in ms. */
    public final AtomicLong animDuration = new AtomicLong(250);

    @Override
    public int getLayoutId() {
        return R.layout.activity_managa_pic_list;
    }

    @Override
    public void initView() {
        mangaId = getIntent().getIntExtra("mangaId", 0);
        currentChapterId = getIntent().getIntExtra("mangaChapterId", 0);
        picAdapter = new ManagaPicAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(picAdapter);
        picAdapter.itemClickListener = new PicToolbarToggleListener(this);
        menuDialog = new ManagaPicMenuDialog();
        menuDialog.setClickChapter(new MenuChapterSelectListener(this));
        // However the menu closes (a pick, its close button, back, an outside tap), the next tap opens it.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // Compares by identity with the one dialog created in initView, so other fragments
                // detaching change nothing.
                if (f == menuDialog) menuShowing = false;
            }
        }, false);
        binding.backView.setOnClickListener(new PicBackListener(this));
        binding.menuView.setOnClickListener(new PicMenuToggleListener(this));
        binding.previousView.setOnClickListener(new PicPreviousChapterListener(this));
        binding.nextView.setOnClickListener(new PicNextChapterListener(this));
        // The two requests race. If the chapter arrives first, the menu holds an empty list with
        // the current id until the chapter list arrives and calls setData again.
        loadChapterList();
        loadChapter(currentChapterId);
    }

    /** The comic's chapters, for previous/next and the menu. */
    public void loadChapterList() {
        String url = ApiHost.instance.getMangaInfoUrl(mangaId);
        request(url, new LvHttpCallback<BaseRes<MangaInfoBean>>("getMangaChapters") {
            @Override
            public void onLvSuccess(BaseRes<MangaInfoBean> response) {
                // Any failure leaves the previous chapter list and ids as they were.
                if (binding != null && response.getCode() == 200 && response.getData() != null
                        && response.getData().getChapterList() != null) {
                    chapterList = response.getData().getChapterList();
                    // Cleared before refilling so the ids keep matching chapterList one for one.
                    chapterIds.clear();
                    for (MangaInfoBean.ChapterList chapter : chapterList) {
                        chapterIds.add(chapter.getChapterId());
                    }
                    // Uses currentChapterId as it is when the reply lands, so a chapter changed in
                    // the meantime is still the one marked.
                    menuDialog.setData(chapterList, currentChapterId);
                }
            }
        });
    }

    /** Shows the pages of the chapter; the server notes it as the comic's last read chapter. */
    public void loadChapter(int chapterId) {
        // Set before the request so the check in the reply can recognise a stale reply.
        currentChapterId = chapterId;
        // The menu marks the new chapter at once, using whatever chapter list has loaded so far.
        menuDialog.setData(chapterList, chapterId);
        String url = ApiHost.instance.getBaseUrl() + "/api/comics/chapter/info?chapterId=" + chapterId;
        request(url, new LvHttpCallback<BaseRes<MangaInfoBean.ChapterList>>("getMangaChapter") {
            @Override
            public void onLvSuccess(BaseRes<MangaInfoBean.ChapterList> response) {
                // Example: the user moves to chapter 12 and then 13 before 12's reply comes; 12's
                // reply finds currentChapterId is 13 and is dropped.
                if (binding == null || chapterId != currentChapterId) {
                    return;
                }
                if (response.getCode() == 200 && response.getData() != null) {
                    MangaInfoBean.ChapterList chapter = response.getData();
                    binding.titleText.setText(getString(R.string.manga_chapter_title, chapter.getChapterNum(), chapter.getTitle()));
                    picAdapter.setData(chapter.getPicList());
                    // Each new chapter starts at its first page, not at the previous chapter's
                    // scroll position.
                    binding.recyclerView.scrollToPosition(0);
                } else {
                    ToastUtils.getInstance().showWeak(response.getMsg());
                }
            }
        });
    }

    public void hideMenu() {
        // The flag guards the dismiss, so a menu that is not showing is never dismissed.
        if (menuShowing) {
            menuShowing = false;
            menuDialog.dismiss();
        }
    }

    private <T> void request(String url, LvHttpCallback<T> callback) {
        GetRequest<T> request = new GetRequest<>(url);
        // The callback's tag is also put on the request, so the two share one tag. The url is the
        // cache key, but NO_CACHE sends every call to the network.
        request.tag(callback.getTag());
        request.cacheKey(url).cacheMode(CacheMode.NO_CACHE);
        request.execute(callback);
    }
}
