/*
 * Tests the showroom features under the My tab: collections, the user's VR album, editing the
 * column tree, publishing news, website and card content into columns, and managing published
 * content. Setup is done through the fake server's store or the UI, and results are checked both
 * on screen and in the store. fromMyTab logs in and opens a row of the My tab. back resumes a
 * screen after the one above it has finished, so the screen reloads. addColumn runs the add-column
 * form, and picture writes the image files that are fed to pickers.
 */
package com.zentevex.zhizhao.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.ShowroomTestCase;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyShowroomTest extends ShowroomTestCase {

    /** A collected showroom and service show in my collections; select and delete them. */
    @Test
    public void viewAndManageCollections() {
        // The storage permission is granted before the showroom opens, as fromMyTab does for the
        // other tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs("13800000000");
        android.os.Bundle extras = showroomOf("10005");
        // Adding panoId on top of showroomOf's extras selects one panorama of the showroom to
        // open.
        extras.putString("panoId", "20003");
        VrDetailActivity2 showroom = start(VrDetailActivity2.class, extras);
        click(showroom, R.id.iv_vr_drtail_title_bar_right_second_menu);
        tapId(R.id.ll_share_to_collection);
        assertEquals("收藏成功~~", toast());
        // Collecting the same panorama a second time only shows the "already collected" toast. So
        // the store holds it once.
        click(showroom, R.id.iv_vr_drtail_title_bar_right_second_menu);
        tapId(R.id.ll_share_to_collection);
        assertEquals("您已收藏过", toast());
        showroom.finish();
        // Two more collections are inserted straight into the store for user 10001: a panorama
        // with type "1" and a service with type "2". Type "1" therefore now has 2 rows, the one
        // collected above plus this one.
        JsonObject pano = new JsonObject();
        pano.addProperty("userId", "10001");
        pano.addProperty("targetId", "20001");
        pano.addProperty("type", "1");
        server.store().insert("collection", pano);
        JsonObject service = new JsonObject();
        service.addProperty("userId", "10001");
        service.addProperty("targetId", "81002");
        service.addProperty("type", "2");
        server.store().insert("collection", service);

        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        click(main, R.id.ll_personal_collection);
        CollectionActivity collections = next(CollectionActivity.class);
        // Tapping the collected panorama's title opens it with its own panoId, 20003.
        tap("华兴智能制造车间");
        showroom = next(VrDetailActivity2.class);
        assertEquals("20003", showroom.getmPanoId());
        showroom.finish();
        back(collections);
        click(collections, R.id.tv_title_bar_right_menu);// edit
        // A row is ticked in edit mode and then the list is refreshed. The refresh unticks the
        // rows, so the delete that follows has nothing selected.
        click(row(collections.findViewById(R.id.rv_my_colleaction_vr), 0, R.id.rl_my_collection_check_state));// 滨江高新区全景展厅
        ((TwinklingRefreshLayout) collections.findViewById(R.id.mrl_my_colleaction_vr)).startRefresh();// the rows come back unticked
        idle();
        click(collections, R.id.tv_my_collection_del_vr);
        assertEquals("请选择您要删除的条目~~", toast());
        // The refused delete leaves both type "1" rows in the store.
        assertEquals(2, server.store().findAll("collection", "type", "1").size());
        // Select-all followed by delete removes every type "1" collection, and the row is gone
        // from the screen.
        click(collections, R.id.tv_my_collection_all_check_vr);
        click(collections, R.id.tv_my_collection_del_vr);
        assertTrue(server.store().findAll("collection", "type", "1").isEmpty());
        assertTrue(shown("华兴智能制造车间") == null);

        // Page 1 of the collection pager lists the collected services. Tapping one opens
        // ServiceDetailActivity with its id.
        collections.mVp_collection.setCurrentItem(1);
        idle();
        assertNotNull(shown("智能装备生产线扩建项目融资"));
        tap("智能装备生产线扩建项目融资");
        assertEquals("81002", next(com.zentevex.zhizhao.service.ServiceDetailActivity.class).getIntent().getStringExtra("id"));
    }

    /** Publish a panorama from an empty album, rename and describe it, open it. */
    @Test
    public void manageMyVrAlbum() throws Exception {
        MyVRActivity album = (MyVRActivity) fromMyTab("13800000000", R.id.ll_personal_my_vr, MyVRActivity.class);
        assertTrue(album.mLl_my_vr_no_data.isShown());

        click(album, R.id.tv_title_bar_right_menu);
        PublishVrActivity publish = next(PublishVrActivity.class);
        // Publishing checks the title first and the VR file second, so the missing title is
        // reported before the missing picture.
        click(publish, R.id.tv_title_bar_right_menu);
        assertEquals("请输入标题名称~~", toast());
        type(publish, R.id.et_publish_vr_vr_title, "智招全景展厅");
        type(publish, R.id.et_publish_vr_vr_desc, "公司前台与会议室。");
        click(publish, R.id.tv_title_bar_right_menu);
        assertEquals("请选择VR~~", toast());
        click(publish, R.id.iv_publish_vr_vr);
        tapId(R.id.tv_choice_photo_by_album);
        Intent picked = new Intent().setData(Uri.fromFile(picture("pano.jpg")));
        // The album pick started by the dialog is answered by hand with a picture file's URI,
        // since no gallery runs in the test.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK, picked);
        click(publish, R.id.tv_title_bar_right_menu);
        assertEquals("VR发布成功~~", toast());
        // The published panorama is found in the store by the user's id. Its panoName is the title
        // that was typed.
        JsonObject pano = server.store().find("pano", "userId", "10001");
        assertEquals("智招全景展厅", pano.get("panoName").getAsString());

        publish.finish();
        // After the publish screen finishes, the album is resumed so it reloads and shows the new
        // name.
        back(album);
        assertEquals("智招全景展厅", album.mTv_my_vr_vr_name.getText().toString());
        click(album, R.id.ll_my_vr_vr_name);
        UpdateVrNameActivity rename = next(UpdateVrNameActivity.class);
        type(rename, R.id.et_edit_vr_name, "智招总部展厅");
        click(rename, R.id.tv_title_bar_right_menu);
        // A successful rename closes its screen. The description set at publish time is left
        // unchanged.
        assertTrue(rename.isFinishing());
        assertEquals("智招总部展厅", pano.get("panoName").getAsString());
        assertEquals("公司前台与会议室。", pano.get("description").getAsString());

        click(album, R.id.ll_my_vr_introduce);
        SetIntroduceActivity describe = next(SetIntroduceActivity.class);
        type(describe, R.id.et_edit_vr_desc, "总部一层全景。");
        click(describe, R.id.tv_title_bar_right_menu);
        assertEquals("总部一层全景。", pano.get("description").getAsString());

        click(album, R.id.ll_my_vr);
        // Tapping the album entry opens the stored panorama by its id.
        assertEquals(pano.get("id").getAsString(), next(VrDetailActivity2.class).getmPanoId());
    }

    /** Add, order, rename and delete first and second level columns; the showroom shows the result. */
    @Test
    public void editColumnStructure() {
        VRContentActivity hub = (VRContentActivity) fromMyTab("13800000000", R.id.ll_personal_vr_content, VRContentActivity.class);
        click(hub, R.id.ll_vr_content_column_menu);
        ColumnEditActivity edit = next(ColumnEditActivity.class);
        click(edit, R.id.ll_top_column_edit);
        FirstLevelColumnEditActivity top = next(FirstLevelColumnEditActivity.class);
        addColumn(top, R.id.tv_first_level_column_add_column, "公司简介", 0);
        // An empty name shows a toast and adds nothing. So after three adds the list has 2
        // columns.
        addColumn(top, R.id.tv_first_level_column_add_column, "", 0);
        assertEquals("请输入栏目名称~~", toast());
        addColumn(top, R.id.tv_first_level_column_add_column, "产品中心", 0);
        assertEquals(2, top.mRv_first_level_columb_edit.getAdapter().getItemCount());

        // The right menu switches the list into sort mode and the second click switches it back.
        // Moving row 1 up puts the column added second at position 0.
        click(top, R.id.tv_title_bar_right_menu);// sort
        click(row(top.mRv_first_level_columb_edit, 1, R.id.ll_first_level_column_move_top));
        assertEquals("上移成功~~", toast());
        click(top, R.id.tv_title_bar_right_menu);
        // Row 0 is now the column added second. A news-type child column is added under it.
        click(row(top.mRv_first_level_columb_edit, 0, R.id.ll_second_level_column_edit));
        SecondLevelColumnEditActivity second = next(SecondLevelColumnEditActivity.class);
        addColumn(second, R.id.tv_second_level_column_add_column, "产品列表", R.id.rb_add_column_news_open_type);
        assertEquals(1, second.mRv_second_level_column.getAdapter().getItemCount());
        second.finish();

        // Row 1 is now the column added first. It is renamed, then deleted after the confirm
        // dialog, so the renamed column must be absent from the showroom.
        click(row(top.mRv_first_level_columb_edit, 1, R.id.ll_first_level_column_edit));
        AddColumnActivity rename = next(AddColumnActivity.class);
        type(rename, R.id.et_add_column_name, "关于我们");
        click(rename, R.id.tv_title_bar_right_menu);
        back(top);
        click(row(top.mRv_first_level_columb_edit, 1, R.id.ll_first_level_column_del));
        tapId(R.id.tv_commit_hint_dialog_commit);
        assertEquals("删除成功~~", toast());

        // the showroom as visitors see it
        start(VrDetailActivity2.class, showroomOf("10001"));
        // With one top column left, the showroom shows its child column at once.
        assertTrue(shown("关于我们") == null && shown("产品列表") != null);// its only column opens
    }

    /** Publish a news item, a website link and a card into my columns; the showroom shows them. */
    @Test
    public void publishContentIntoColumns() throws Exception {
        VRContentActivity hub = (VRContentActivity) fromMyTab("13700000005", R.id.ll_personal_vr_content, VRContentActivity.class);
        click(hub, R.id.ll_vr_content_content_publish);
        ContentPublishActivity publish = next(ContentPublishActivity.class);
        click(publish, R.id.tv_content_publish_title_bar_right_menu);
        // The column must be chosen before continuing. The radio buttons switch the column list
        // between news, website and card columns.
        assertEquals("请选择栏目~~", toast());
        tap("公司新闻");// a news column of the top bar
        click(publish, R.id.tv_content_publish_title_bar_right_menu);
        NewsPublishActivity news = next(NewsPublishActivity.class);
        type(news, R.id.et_news_publish_title, "华兴智能获评专精特新企业");
        click(news, R.id.tv_title_bar_right_menu);
        // A news item needs content as well as a title. The content here is HTML.
        assertEquals("请输入内容~~", toast());
        type(news, R.id.et_news_publish_content, "<p>公司入选省级专精特新企业名单。</p>");
        click(news, R.id.tv_title_bar_right_menu);
        assertEquals("新闻发布成功~~", toast());

        click(publish, R.id.rb_content_publish_website);
        tap("官方网站");
        click(publish, R.id.tv_content_publish_title_bar_right_menu);
        WebsitePublishActivity website = next(WebsitePublishActivity.class);
        type(website, R.id.et_website_publish_title, "华兴智能商城");
        type(website, R.id.et_website_publish_website, "http://shop.huaxing.example/");
        click(website, R.id.tv_title_bar_right_menu);
        assertEquals("网址发布成功~~", toast());

        click(publish, R.id.rb_content_publish_card);
        tap("管理团队");
        click(publish, R.id.tv_content_publish_title_bar_right_menu);
        CardPublishActivity card = next(CardPublishActivity.class);
        type(card, R.id.et_card_publish_name, "王芳");
        type(card, R.id.et_card_publish_position, "财务总监");
        type(card, R.id.et_card_publish_introduce, "注册会计师。");
        click(card, R.id.tv_title_bar_right_menu);
        // A card needs an avatar. Picking from the album starts a crop activity next, which is
        // answered with a 20x20 bitmap in the "data" extra.
        assertEquals("请上传头像~~", toast());
        click(card, R.id.ll_card_publish_headpic);
        tapId(R.id.tv_choice_photo_by_album);
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("head.jpg"))));
        Intent crop = shadowOf(card).getNextStartedActivity();
        shadowOf(card).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        // idle() lets the avatar upload finish before the toast is read.
        idle();
        assertEquals("头像上传成功~~", toast());
        click(card, R.id.tv_title_bar_right_menu);
        assertEquals("名片发布成功~~", toast());

        // the showroom: the news tops its column's list, the card joins the team
        start(VrDetailActivity2.class, showroomOf("10005"));
        tap("企业动态");
        assertNotNull(shown("华兴智能获评专精特新企业"));
        tap("团队风采");
        tap("王芳");
        next(com.zentevex.zhizhao.home.activity.CardDetailListActivity.class);
        assertNotNull(shown("财务总监"));
        JsonObject picture = server.store().find("columncontent", "title", "王芳");
        // The stored card's imgUrl ends in .png, so the cropped bitmap was uploaded as a PNG.
        assertTrue(picture.get("imgUrl").getAsString().endsWith(".png"));
    }

    /** My content by bar and column: delete an item, editing is for the PC, add through publishing. */
    @Test
    public void manageMyPublishedContent() {
        VRContentActivity hub = (VRContentActivity) fromMyTab("13700000005", R.id.ll_personal_vr_content, VRContentActivity.class);
        click(hub, R.id.ll_vr_content_content_list);
        ContentListActivity list = next(ContentListActivity.class);
        // The list opens on a news column that has 2 items. Switching to the website column shows
        // its link item.
        assertEquals("公司新闻", list.mTv_content_list_second_column.getText().toString());
        assertEquals(2, list.mRv_content_list.getAdapter().getItemCount());
        click(list, R.id.ll_content_list_second_column);
        tap("官方网站");
        assertNotNull(shown("华兴智能官网"));
        click(row(list.mRv_content_list, 0, R.id.iv_content_list_edit));
        assertEquals("为了提高内容展示效果，请在PC端进行编辑~~", toast());
        // After the confirm, item 22003 is gone from the store and the website column is empty.
        click(row(list.mRv_content_list, 0, R.id.iv_content_list_del));
        tapId(R.id.tv_commit_hint_dialog_commit);
        assertEquals("删除成功~~", toast());
        assertEquals(null, server.store().find("columncontent", "id", "22003"));
        assertEquals(0, list.mRv_content_list.getAdapter().getItemCount());

        click(list, R.id.ll_content_list_first_column);
        // The popup's bottom option leaves no column selected. "All content" then lists every item
        // the user has, which is 4.
        tapId(R.id.tv_vr_position_pop_bottom);
        assertEquals("无栏目", list.mTv_content_list_second_column.getText().toString());
        click(list, R.id.ll_content_list_all_content);
        assertEquals(4, list.mRv_content_list.getAdapter().getItemCount());
        click(list, R.id.iv_content_list_add);
        next(ContentPublishActivity.class);
    }

    /**
     * Builds the extras for opening a user's showroom, with a fixed panorama name. Callers may add
     * more keys, such as panoId.
     */
    private static android.os.Bundle showroomOf(String userId) {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("userId", userId);
        extras.putString("panoName", "展厅");
        return extras;
    }

    /** Adds a column (of the given display type, 0 for a first level one) from the list's add button. */
    private void addColumn(Activity list, int addButton, String name, int displayType) {
        click(list, addButton);
        AddColumnActivity add = next(AddColumnActivity.class);
        type(add, R.id.et_add_column_name, name);
        if (displayType != 0) {
            click(add, displayType);
        }
        click(add, R.id.tv_title_bar_right_menu);
        if (add.isFinishing()) {
            back(list);
        }
    }

    /**
     * Unlike CustomerMapTest.row, this does no measure or layout. The list must already be laid
     * out, or the holder is null and this throws.
     */
    private static android.view.View row(android.support.v7.widget.RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Logs in and opens the screen from the "my" tab's row. */
    protected Activity fromMyTab(String phone, int row, Class<? extends Activity> screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs(phone);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        click(main, row);
        return next(screen);
    }

    /** Back on the screen after the one above it: it comes to the front again. */
    protected <T extends Activity> T back(T screen) {
        // onResume is called directly through Instrumentation, so any reload the screen does on
        // resume runs, and idle() lets it finish.
        new android.app.Instrumentation().callActivityOnResume(screen);
        idle();
        return screen;
    }

    /** A small picture file, as the gallery or the camera gives one. */
    static File picture(String name) throws Exception {
        // Writes a 40x20 JPEG at quality 90 into the cache directory. A second call with the same
        // name overwrites the file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
