package com.dalsalin.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.bean.action.MessageCount;
import com.dalsalin.basic.util.UploadAppUtilsKT;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.view.UpLoadAppView;
import com.dalsalin.home.databinding.ActivityMainNewBinding;
import com.dalsalin.home.dialog.DialogAdd;
import com.dalsalin.home.utils.MainUtils;
import com.dalsalin.home.widget.NavItemView;
import com.lxj.xpopup.XPopup;
import com.pgyer.pgyersdk.model.CheckSoftModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.rong.pushperm.RongPushPremissionsCheckHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 主界面：发声、发现、道友、我的 四个标签，中间“+”发布
 */
@Route(path = "/main/activity")
public class MainActivity extends BaseNoModelActivity<ActivityMainNewBinding> {

    /**
     * 当前选中的标签
     */
    public int position = 0;

    /**
     * 各标签的页面路由，顺序与底部导航一致
     */
    public final List<String> paths = new ArrayList<>();

    /**
     * Unread count shown on the third tab (tvDaoyou). It stays null until initView runs.
     */
    private Badge badge;

    @Override
    protected int onCreate() {
        return R.layout.activity_main_new;
    }

    @Override
    protected void initView() {
        isOpen = false;
        // The order here must match navItems(): index i is both the route in paths and the nav
        // item that selects it.
        paths.add(MainUtils.INSTANCE.getSoundPath());
        paths.add(MainUtils.INSTANCE.getFindPath());
        paths.add(MainUtils.INSTANCE.getFriendPath());
        paths.add(MainUtils.INSTANCE.getMePath());
        List<NavItemView> navItems = navItems();
        for (int i = 0; i < navItems.size(); i++) {
            final int index = i;
            // index is copied on each pass, so each item keeps its own position.
            navItems.get(i).setOnClickListener(v -> switchPosition(index));
        }
        dataBinding.ivAdd.setOnClickListener(v -> new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new DialogAdd(this))
                .show());
        dataBinding.btReplay.setOnClickListener(v -> checkNetWork());
        badge = new QBadgeView(this).bindTarget(dataBinding.tvDaoyou);
        // Another screen can switch tabs by posting an index. Non-Integer values are ignored here,
        // and out-of-range ones are dropped by switchPosition.
        LiveDataBus.get().getChannel("switch_position").observe(this, value -> {
            if (value instanceof Integer) {
                switchPosition((Integer) value);
            }
        });
        LiveDataBus.get().getChannel("initMain").observe(this, value -> SharePreUtil.findNum());
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated initView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RongPushPremissionsCheckHelper.checkPermissionsAndShowDialog(this, new MainActivityLogPushPermissionResult());
    }

    @Override
    protected void initData() {
        // Results posted under "main" are received and discarded.
        getSupportFragmentManager().setFragmentResultListener("main", this, new MainActivityIgnoreFragmentResult());
        checkNetWork();
        checkUpdate();
    }

    /**
     * 检查更新：服务器上的构建号比本机新时弹出升级对话框
     */
    private void checkUpdate() {
        Observable.fromCallable(UploadAppUtilsKT.INSTANCE::upAppResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // The result arrives later on the main thread, and a finishing activity gets
                    // no dialog. Failures are only logged.
                    if (!isFinishing() && isNewer(model)) {
                        UpLoadAppView view = new UpLoadAppView(this);
                        view.setData(model);
                        new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(view).show();
                    }
                }, throwable -> MyLogger.d(throwable.toString()));
    }

    private boolean isNewer(CheckSoftModel model) {
        try {
            long build = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // Compared as numbers: a server value of " 42 " beats a local 41. A null, blank or
            // non-numeric value, or any lookup failure, counts as not newer.
            return model.getBuildVersionNo() != null && Long.parseLong(model.getBuildVersionNo().trim()) > build;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 没有网络时显示无网络页面，有网络时显示当前标签
     */
    public void checkNetWork() {
        if (NetUtils.isMobileConnected(this)) {
            dataBinding.llNoWifiView.setVisibility(View.GONE);
            dataBinding.container.setVisibility(View.VISIBLE);
            // Switching again re-shows the current tab's fragment once the offline view is gone.
            switchPosition(position);
        } else {
            dataBinding.llNoWifiView.setVisibility(View.VISIBLE);
            dataBinding.container.setVisibility(View.GONE);
            // Offline, only the highlight follows position. No fragment is touched.
            selectNav(position);
        }
    }

    /**
     * 切换到第 index 个标签，页面第一次显示时通过路由创建
     */
    public void switchPosition(int index) {
        // Bad indexes and calls made while finishing are ignored, so position only ever holds a
        // valid index.
        if (index < 0 || index >= paths.size() || isFinishing()) {
            return;
        }
        position = index;
        selectNav(index);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            // Each page's fragment tag is its route, which is how a later call finds it again.
            Fragment fragment = manager.findFragmentByTag(path);
            if (i == index) {
                if (fragment == null) {
                    // Created only the first time. If the route yields no Fragment, nothing is
                    // added and the tab stays empty.
                    Object page = ARouter.getInstance().build(path).navigation();
                    if (page instanceof Fragment) {
                        transaction.add(R.id.container, (Fragment) page, path);
                    }
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                // Other pages are hidden, not removed, so they keep their state.
                transaction.hide(fragment);
            }
        }
        // Allows a commit after state has been saved, for example from a bus callback. The cost is
        // that this change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void selectNav(int index) {
        List<NavItemView> navItems = navItems();
        for (int i = 0; i < navItems.size(); i++) {
            if (i == index) {
                navItems.get(i).startActive();
            } else {
                navItems.get(i).cancelActive();
            }
        }
    }

    private List<NavItemView> navItems() {
        // Built fresh on each call. The order must match paths.
        List<NavItemView> list = new ArrayList<>();
        list.add(dataBinding.tvFasheng);
        list.add(dataBinding.tvFaxiang);
        list.add(dataBinding.tvDaoyou);
        list.add(dataBinding.tvMe);
        return list;
    }

    /**
     * 道友标签上的未读消息数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageCount count) {
        BaseApp.count = count.getCount(); // the launcher badge's count (LifecycleChecker, in the background)
        // An event may arrive before initView creates the badge.
        if (badge != null) {
            badge.setBadgeNumber(count.getCount());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
