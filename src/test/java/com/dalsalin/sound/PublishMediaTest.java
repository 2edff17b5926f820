package com.dalsalin.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import com.dalsalin.AppTest;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.home.MainActivity;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.ActivityAddReflectNewBinding;
import com.dalsalin.sound.databinding.ActivityAddSoundNewBinding;
import com.dalsalin.sound.ui.AddReflectActivity;
import com.dalsalin.sound.ui.AddSoundsActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Publishing with media: a 发声 with a video, a 反映 with images, compressing a large video. */
@RunWith(RobolectricTestRunner.class)
public class PublishMediaTest extends AppTest {

    @Before
    public void grantMedia() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    /** Main screen → "+" → the menu entry → the publishing screen. */
    private Activity openPublishing(MainActivity main, int entry) throws Exception {
        tap(main, com.dalsalin.home.R.id.iv_add);
        tap(dialog().findViewById(entry));
        return follow();
    }

    /** Taps the video slot and picks "手机中选择"; returns the gallery's intent. */
    private Intent pickVideo(AddSoundsActivity add) throws Exception {
        tap(binding(add).imageItem);
        tapText(dialog().getWindow().getDecorView(), "手机中选择");
        Intent picker = nextStarted();
        assertNotNull("the gallery opens", picker);
        return picker;
    }

    /** The screen's own views (its image grid's items reuse some of their ids). */
    private static ActivityAddSoundNewBinding binding(Activity add) {
        return (ActivityAddSoundNewBinding) ((AddSoundsActivity) add).dataBinding;
    }

    private void confirm(String message) throws Exception {
        waitFor(message, () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), message) != null);
        tap(Gallery.exact(dialog().getWindow().getDecorView(), "确定"));
    }

    @Test
    public void aVideoPostUploadsTheVideoToOss() throws Exception {
        signUp("13620000001");
        File clip = Gallery.video("clip.mp4", 4096);
        MainActivity main = startMain();
        AddSoundsActivity add = (AddSoundsActivity) openPublishing(main, com.dalsalin.home.R.id.tv_add_sound);
        type(binding(add).etTitle, "积水路段");
        System.setProperty("speech.text", "下雨就淹"); // what the microphone hears: dictated into the focused text
        inst.runOnMainSync(binding(add).etContent::requestFocus);
        tap(binding(add).ivSpeak);
        waitDrawn(add, "下雨就淹");
        System.clearProperty("speech.text");
        Gallery.answer(add, pickVideo(add), clip);
        assertTrue("the video is shown", binding(add).ivVideo.isShown());

        tap(binding(add).tvSave);
        confirm("发布成功!!");
        assertTrue(add.isFinishing());

        SoundInfoBean post = Api.getInstance().getContents("1", "10", "", "", "1", "", "", "").blockingFirst().getReturnData().getList().get(0);
        assertEquals("下雨就淹", post.getContent());
        String url = post.getVideos().get(0).getWeburl();
        assertArrayEquals("the post's video URL serves the uploaded file", Files.readAllBytes(clip.toPath()), backend.oss.object(url));
        waitDrawn(main, "积水路段");
    }

    @Test
    public void aLargeVideoIsCompressedBeforePublishing() throws Exception {
        signUp("13620000002");
        File big = Gallery.video("big.mp4", 51L * 1024 * 1024);
        AddSoundsActivity add = (AddSoundsActivity) openPublishing(startMain(), com.dalsalin.home.R.id.tv_add_sound);
        Gallery.answer(add, pickVideo(add), big);

        Intent toCompress = nextStarted();
        assertNotNull("over 50 MB: the compress screen opens", toCompress);
        Activity compress = start(toCompress);
        tapText(compress.getWindow().getDecorView(), "完成");
        waitFor("compressed", compress::isFinishing);
        assertEquals(103, shadowOf(compress).getResultCode());
        Intent result = shadowOf(compress).getResultIntent();
        inst.runOnMainSync(() -> shadowOf(add).receiveResult(toCompress, 103, result));
        inst.waitForIdleSync();

        File out = new File(result.getStringExtra("path"));
        assertEquals(big.length(), out.length());
        assertTrue("the compressed video is shown", binding(add).ivVideo.isShown());
    }

    private void reflect(MainActivity main, String title, String realName) throws Exception {
        AddReflectActivity add = (AddReflectActivity) openPublishing(main, com.dalsalin.home.R.id.tv_add_fy);
        ActivityAddReflectNewBinding b = add.dataBinding;
        type(b.etTitle, title);
        type(b.etContent, title + "，请处理");
        tap(b.recyclerView.getChildAt(0));
        Gallery.answer(add, nextStarted(), Gallery.image(title + ".png"));
        tap(b.tvSave);
        waitFor("asks for real name", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), "你是否要实名发布呢") != null);
        tap(Gallery.exact(dialog().getWindow().getDecorView(), realName));
        confirm("发布成功，请耐心等待审核");
    }

    /** Signs up a user whose real name the backend has on file (a 反映 asks for it). */
    private void signUpVerified(String phone) throws Exception {
        UserInfo me = account(phone);
        assertTrue(com.dalsalin.guest.api.Api.getInstance().supplyNaterial("李四", "1", "110101199001011235", "", me.getUserid(),
                me.getToken(), "1", "", null, MultipartBody.Part.createFormData("IDphotoB", "id.png",
                        RequestBody.create(MediaType.parse("image/png"), new byte[]{1})), Collections.emptyList()).blockingFirst().isOk());
        signUp(phone); // logs in as a verified user
    }

    @Test
    public void anAnonymousReflectionWithAVideoCarriesAnUploadedCover() throws Exception {
        signUpVerified("13620000004");
        File clip = Gallery.video("scene.mp4", 4096);
        AddReflectActivity add = (AddReflectActivity) openPublishing(startMain(), com.dalsalin.home.R.id.tv_add_fy);
        type(add.dataBinding.etTitle, "路面塌陷");
        type(add.dataBinding.etContent, "路面塌陷，请处理");
        tap(add.dataBinding.imageItem);
        tapText(dialog().getWindow().getDecorView(), "手机中选择");
        Gallery.answer(add, nextStarted(), clip);
        tap(add.dataBinding.tvSave);
        waitFor("asks for real name", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), "你是否要实名发布呢") != null);
        tap(Gallery.exact(dialog().getWindow().getDecorView(), "不实名"));
        confirm("发布成功，请耐心等待审核");

        PicBean video = Api.getInstance().getContents("1", "10", "", "", "2", "", "", "").blockingFirst().getReturnData().getList().get(0).getVideos().get(0);
        assertNotNull("the cover is the uploaded frame", backend.oss.object(video.getVideoImagePath()));
    }

    @Test
    public void reflectionsGoOutUnderRealNameOrAnonymously() throws Exception {
        signUpVerified("13620000003");
        MainActivity main = startMain();
        reflect(main, "井盖丢失", "实名");
        reflect(main, "噪音扰民", "不实名");

        List<SoundInfoBean> list = Api.getInstance().getContents("1", "10", "", "", "2", "", "", "").blockingFirst().getReturnData().getList();
        assertEquals("噪音扰民", list.get(0).getTitle());
        assertEquals("N", list.get(0).getRnflag());
        assertEquals("Y", list.get(1).getRnflag());
        assertEquals(1, list.get(1).getPics().size());
        Gallery.refreshPage(main, 2, ReflectHomeFragment.class);
        assertNotNull(waitDrawn(main, "噪音扰民")); // the newest at the top of the 反映 feed
    }
}
