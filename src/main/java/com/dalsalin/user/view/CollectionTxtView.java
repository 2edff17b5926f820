/*
 * Shows one saved text entry in the collection list. setData decodes the entry's JSON content and
 * shows its text, name and creation time. When the text holds a web address, the address is
 * colored and a tap opens it in a web page. A long press on the row or on the text shows a
 * two-choice list: the first choice opens a share dialog for the decoded entry, and the second
 * asks for confirmation and then calls delStore. delStore sends the delete request and, when it
 * succeeds, removes the entry from the list passed in and refreshes the adapter.
 */
package com.dalsalin.user.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.CollectionTxtBean;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * Only the Activity constructor sets activity. Every popup builder and the delete callback receive
 * that field.
 */
public class CollectionTxtView extends LinearLayout {
    private Activity activity;
    private boolean isSelect = false;

    public CollectionTxtView(Activity context, boolean isSelect) {
        super(context);
        this.activity = context;
        this.isSelect = isSelect;
        initView();
    }

    public CollectionTxtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollectionTxtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private TextView mTxt;
    private TextView mName;
    private TextView mTime;
    private LinearLayout item;

    /**
     * Inflates the layout into this view itself, so the child lookups below find descendants of
     * this view. Every constructor calls this before setData can run.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_txt, this);
        mTxt = (TextView) findViewById(R.id.txt);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        item = (LinearLayout) findViewById(R.id.item);

    }

    public void setData(MyNewCollectionAdapter myNewCollectionAdapter, List<CollectionBean> list, CollectionBean collectionBean) {
        // contentid holds a JSON string. When decoding yields null, the method returns before any
        // text, time or listener is bound.
        CollectionTxtBean collectionTxtBean = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionTxtBean.class);
        if (collectionTxtBean == null) return;

        String txt = collectionTxtBean.getContext();

        // Only the first address in the text is found. An empty result means plain text, and the
        // whole text is shown without coloring.
        String url = findUrlByStr(txt);
        if (TextUtils.isEmpty(url)) {
            mTxt.setText(collectionTxtBean.getContext());
        } else {

            // The tap opens the native page route with the web fragment path, a title and the
            // found address under urls. url is captured for each binding, so each row opens its
            // own address.
            mTxt.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", "/web/fragment");
                bundle.putString("title", "内容");
                bundle.putString("urls", url);
                bundle.putBoolean("isGoThred", true);
                //带参数跳转，新建一个Bundle对象
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            });
            // Every occurrence of that first address is colored, not just the first one.
            mTxt.setText(matcherSearchText(getContext(), txt, url));
        }

        mName.setText(collectionTxtBean.getName());
        mTime.setText(collectionBean.getGmtCreat());
        // Returning true consumes the long press, so no click fires after it.
        item.setOnLongClickListener(v -> {
            // Position 0 shares the decoded entry, and position 1 confirms and then deletes the
            // bound CollectionBean. The list has two items, so the default branch runs only for a
            // position outside 0 and 1.
            new XPopup.Builder(activity).autoDismiss(true).asCenterList("提示", new String[]{"转发", "删除"}, (position, text) -> {
                switch (position) {
                    case 0:
                        ShareCollectionDialog dialog = new ShareCollectionDialog(activity, collectionTxtBean);
                        new XPopup.Builder(activity)
                                .asCustom(dialog).show();
                        break;

                    case 1:
                        new XPopup.Builder(activity)
                                .asConfirm("提示", "确定删除收藏吗？",
                                        () -> {
                                            delStore(myNewCollectionAdapter, list, collectionBean);
                                        }).show();
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + position);
                }
            }).show();
            return true;
        });


        // Neither this view nor the text takes on its parent's pressed or focused drawable state,
        // so pressing the row does not make the text look pressed.
        setDuplicateParentStateEnabled(false);
        mTxt.setDuplicateParentStateEnabled(false);
        // The text gets the same menu because a press that lands on a clickable or long-clickable
        // text view is handled there and never reaches item.
        mTxt.setOnLongClickListener(v -> {
            new XPopup.Builder(activity).autoDismiss(true).asCenterList("提示", new String[]{"转发", "删除"}, (position, text) -> {
                switch (position) {
                    case 0:
                        ShareCollectionDialog dialog = new ShareCollectionDialog(activity, collectionTxtBean);
                        new XPopup.Builder(activity)
                                .asCustom(dialog).show();
                        break;

                    case 1:
                        new XPopup.Builder(activity)
                                .asConfirm("提示", "确定删除收藏吗？",
                                        () -> {
                                            delStore(myNewCollectionAdapter, list, collectionBean);
                                        }).show();
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + position);
                }
            }).show();
            return true;
        });
    }

    /**
     * The storeid parameter is the whole CollectionBean. Its getStoreid value names the entry on
     * the server, and the stored login names the user.
     */
    public void delStore(MyNewCollectionAdapter myNewCollectionAdapter, List<CollectionBean> list, CollectionBean storeid) {
        NetDalsalinUtils.delStore(storeid.getStoreid(), SharePreUtil.getLogin(), new DalsalinCallBack<BodyBean>(BodyBean.class, activity, true) {
            @Override
            public void myError(Call call, Exception e, int id) {
                // A failed request leaves the list and the adapter unchanged.
                ToastUtil.showError("操作失败");
            }

            @Override
            public void onResponse(BodyBean response, int id) {
                // list must be the same list the adapter shows. remove drops the first element
                // equal to the bean, and the full refresh then redraws every row. A response that
                // is not OK leaves the list intact and shows the server's message.
                if (response.isOk()) {
                    list.remove(storeid);
                    myNewCollectionAdapter.notifyDataSetChanged();
                    ToastUtil.showSuccess("取消成功");
                } else {
                    ToastUtil.showShortToast(response.getReturnMsg());
                }
            }
        });

    }


    public static String findUrlByStr(String str) {
//正则表达式规则
        String regex = "https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";


//编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    /**
     * 改变后面的字符串的颜色
     */
    public SpannableString matcherSearchText(Context context, String text, String searchText) {
        SpannableString ss = new SpannableString(text);
        // Pattern.quote makes searchText literal, so the . and ? in an address match only
        // themselves.
        Pattern pattern = Pattern.compile(Pattern.quote(searchText));
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ss.setSpan(new TextAppearanceSpan(context, R.style.style_color_13bfb1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
