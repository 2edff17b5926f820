/*
 * Renders one saved location in a collection list. setData parses the entry's JSON content into a
 * location bean, fills in the place name, address, sharer name and save time, and makes a tap open
 * a map page for those coordinates. A long press offers forward or delete, and delStore removes
 * the entry on the server, then from the list shared with MyNewCollectionAdapter.
 */
package com.dalsalin.user.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.CollectionLocationBean;
import com.dalsalin.basic.dialog.ShareCollectionDialog;
import com.dalsalin.basic.net.DalsalinCallBack;
import com.dalsalin.basic.net.NetDalsalinUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.MyNewCollectionAdapter;
import com.lxj.xpopup.XPopup;

import java.util.List;

import okhttp3.Call;

public class CollectionLocationView extends LinearLayout {
    private ImageView mImage;
    private TextView mTitle;
    private TextView mName;
    private TextView mTime;
    private LinearLayout mItem;
    private TextView address;
    /**
     * Set only by the Activity constructor; the menu popups and the delete callback are built on
     * it.
     */
    private Activity activity;
    private boolean isSelect;

    public CollectionLocationView(Activity context, boolean isSelect) {
        super(context);
        activity = context;
        this.isSelect = isSelect;
        initView();
    }

    public CollectionLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollectionLocationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Inflates the layout into this view and caches its children; every constructor calls it.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_location, this);


        mImage = (ImageView) findViewById(R.id.image);
        mTitle = (TextView) findViewById(R.id.title);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mItem = (LinearLayout) findViewById(R.id.item);
        address = (TextView) findViewById(R.id.address);
    }

    public void setData(final MyNewCollectionAdapter collectionAdapter, final List<CollectionBean> list, final CollectionBean collectionBean) {
        // contentid holds the location as JSON; when parsing yields null, the method returns with
        // nothing bound.
        final CollectionLocationBean locationBean = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionLocationBean.class);
        if (locationBean == null) return;
        mTime.setText(collectionBean.getGmtCreat());
        mName.setText(locationBean.getName());
        mTitle.setText(locationBean.getLocationName());
        address.setText(locationBean.getLocationAddress());

        // Routes to the native host activity with the map fragment route under "url". It passes
        // the latitude, the longitude from getLongs, the place name and the address.
        mItem.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putDouble("lat", locationBean.getLat());
            bundle.putDouble("lng", locationBean.getLongs());
            bundle.putString("title", locationBean.getLocationName());
            bundle.putString("address", locationBean.getLocationAddress());
            bundle.putString("url", "/lookmap/fragment");
            ARouter.getInstance().build("/native/activity")
                    .with(bundle)
                    .navigation();
        });

        // Menu index 0 forwards the location bean through ShareCollectionDialog, and index 1 asks
        // for confirmation before delStore runs. The menu has only two entries, so a pick never
        // reaches the default branch, and returning true keeps a click from following the long
        // press.
        mItem.setOnLongClickListener(v -> {
            new XPopup.Builder(activity)
                    .autoDismiss(true)
                    .asCenterList("提示", new String[]{"转发", "删除"},
                            (position, text) -> {
                                switch (position) {
                                    case 0:
                                        //转发
                                        ShareCollectionDialog dialog = new ShareCollectionDialog(activity, locationBean);
                                        new XPopup.Builder(activity).asCustom(dialog).show();
                                        break;
                                    case 1:
                                        //删除
                                        new XPopup.Builder(activity).asConfirm("提示", "确定删除收藏吗？", () -> delStore(collectionAdapter, list, collectionBean)).show();
                                        break;
                                    default:
                                        throw new IllegalStateException("Unexpected value: " + position);
                                }
                            })
                    .show();
            return true;
        });
        // Keeps the row from taking its pressed state from the parent list item.
        setDuplicateParentStateEnabled(false);
    }

    /**
     * Sends the delete for this entry's store id along with the login user read from preferences;
     * the callback is created with the hosting Activity.
     */
    public void delStore(final MyNewCollectionAdapter collectionAdapter, final List<CollectionBean> list, final CollectionBean storeid) {
        com.dalsalin.basic.bean.UserInfo userid = SharePreUtil.getLogin();
        NetDalsalinUtils.delStore(storeid.getStoreid(), userid,
                new DalsalinCallBack<BodyBean>(BodyBean.class, activity, true) {
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        ToastUtil.showError("操作失败");
                    }

                    @Override
                    public void onResponse(BodyBean response, int id) {
                        // On an OK response, the first equal element leaves the shared list and
                        // the whole adapter is redrawn. Otherwise the server message is shown, and
                        // a network error shows a failure toast.
                        if (response.isOk()) {
                            list.remove(storeid);
                            collectionAdapter.notifyDataSetChanged();
                            ToastUtil.showSuccess("取消成功");
                        } else {
                            ToastUtil.showShortToast(response.getReturnMsg());
                        }
                    }
                });
    }
}
