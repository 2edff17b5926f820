package com.dalsalin.sound;

import static org.junit.Assert.assertNull;

import android.view.inputmethod.EditorInfo;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.home.MainActivity;
import com.dalsalin.sound.ui.SearchResultActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching posts from the 发声 feed's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends SoundTest {

    @Test
    public void theSearchBarFindsPostsByKeyword() throws Exception {
        UserInfo other = account("13600136111");
        signUp("13600136110");
        publish(other, "1", "井盖丢失");
        publish(other, "1", "噪音扰民");

        MainActivity main = startMain();
        waitDrawn(main, "噪音扰民");
        tap(in(main, SoundHomeFragment.class, R.id.ll_search));
        SearchResultActivity search = (SearchResultActivity) follow();
        type(search.dataBinding.etSerch, "井盖");
        inst.runOnMainSync(() -> search.dataBinding.etSerch.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        waitDrawn(search, "井盖丢失");
        assertNull(drawn(search.dataBinding.xrecyclerview, "噪音扰民"));

        type(search.dataBinding.etSerch, ""); // no keyword: every 发声
        inst.runOnMainSync(() -> search.dataBinding.etSerch.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        waitDrawn(search, "噪音扰民");
    }
}
