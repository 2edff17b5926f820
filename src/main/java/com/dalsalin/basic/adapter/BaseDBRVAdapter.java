/*
 * Generic RecyclerView adapter that inflates one data-binding layout per item, assigns each list
 * element to a single binding variable and lets subclasses add per-item work through two hooks.
 * onCreateViewHolder inflates the layout and calls onBindView once per created view.
 * onBindViewHolder fetches the binding back from the item view, sets the variable, calls the typed
 * hook, then flushes pending bindings. The list changes only through the add and set methods, each
 * followed by a full notifyDataSetChanged. The static methods are data-binding adapters that
 * layouts reach by attribute name, loading images with Glide or a combined bitmap, formatting time
 * text or toggling visibility.
 */
package com.dalsalin.basic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsalin.basic.R;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.RoundCornersTransformation;
import com.dalsalin.basic.utils.TimeUtil;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @param <DB> 布局的绑定类
 */
public abstract class BaseDBRVAdapter<Data, DB extends ViewDataBinding> extends RecyclerView.Adapter<BaseDBRVHolder> {

    /**
     * Click callbacks are attached at bind time, so a listener set after rows are bound only
     * reaches rows bound afterwards.
     */
    protected OnItemClickListener<Data> listener;
    private List<Data> data;
    /**
     * Layout resource inflated for every row; variableId is the generated binding id that receives
     * each element.
     */
    private int itemId;
    protected int variableId;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first view holder is
     * created.
     */
    protected Context context;

    public BaseDBRVAdapter(int itemId, int variableId) {
        this.itemId = itemId;
        this.variableId = variableId;
        data = new ArrayList<>();
    }

    /**
     * Keeps the caller's list instance rather than copying it, so later setNewData or addData
     * calls change that same list; null becomes a new empty list.
     */
    public BaseDBRVAdapter(List<Data> data, int itemId, int variableId) {
        this.data = data == null ? new ArrayList<>() : data;
        this.itemId = itemId;
        this.variableId = variableId;
    }

    @Override
    public BaseDBRVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), itemId, parent, false);
        onBindView(binding.getRoot(),viewType);
        return new BaseDBRVHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseDBRVHolder holder, final int position) {
        // Retrieves the binding created by the inflate in onCreateViewHolder, since the holder
        // keeps only the root view.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final Data o = data.get(position);
        binding.setVariable(variableId, o);
        // The raw binding is cast to the subclass's binding type; this hook runs after the
        // variable is set, so it can read or override bound values before they are flushed.
        onBindViewHolder(o, (DB) binding, position);
        //必须执行这条代码
        binding.executePendingBindings();
        if (listener != null) {
            // The lambdas capture the element and position from this bind; the long-click result
            // is returned to the view as whether the event was consumed.
            holder.itemView.setOnClickListener(v->listener.onItemClick(o, position));
            holder.itemView.setOnLongClickListener(v->listener.onItemLongClick(o, position));
        }
    }

    protected void onBindViewHolder(Data data, DB binding, int position) {

    }

    /**
     * Called once per inflated view, before any data is bound, with its view type; suited to
     * one-time view setup.
     */
    public void onBindView(View root,int viewType){

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears the existing list and copies the given elements into it; a null argument makes addAll
     * throw.
     */
    public void setNewData(List<Data> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(Data data){
        this.data.add(data);
        notifyDataSetChanged();
    }

    /**
     * Reversing, appending and reversing again puts the new element first while the others keep
     * their order: [a, b] becomes [b, a], then [b, a, x], then [x, a, b].
     */
    public void addNowData(Data data){
        Collections.reverse(this.data);
        this.data.add(data);
        Collections.reverse(this.data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; changes made through it are not shown until a notify call.
     */
    public List<Data> getData() {
        return data;
    }

    public void addData(List<Data> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemClickListener<Data> listener) {
        this.listener = listener;
    }

    //通用绑定属性
    @BindingAdapter(value = {"app:loadStateImg"})
    public static void loadStateImg(ImageView imageView,String path) {
        GlideUtils.showRemotePortrait(imageView.getContext(),imageView,path);
    }

    @BindingAdapter(value = {"app:loadHeaderImg"},requireAll = false)
    public static void loadHeaderImg(ImageView imageView, String hsurl) {
        if (imageView == null || hsurl == null) {
            return;
        }
        // Centre-crops, shows R.mipmap.touxiang while loading and rounds all four corners with a
        // radius argument of 100.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.touxiang).transform(new RoundCornersTransformation(imageView.getContext(),
                100, RoundCornersTransformation.CornerType.ALL));
        Glide.with(imageView.getContext())
                .load(hsurl)
                .apply(options)
                .into(imageView);
    }

    /**
     * For CircleImageView targets data binding chooses this more specific overload, which draws a
     * one-image combined bitmap instead of the Glide request above.
     */
    @BindingAdapter(value = {"app:loadHeaderImg"},requireAll = false)
    public static void loadHeaderImg(CircleImageView imageView, String path) {
        if (imageView == null || path == null) {
            return;
        }
        loadWechatBitmap(imageView,new String[]{
                path});
    }

    @BindingAdapter(value = {"app:loadNoHeaderImg"},requireAll = false)
    public static void loadNoHeaderImg(ImageView imageView, String path) {
        if (imageView == null || path == null) {
            return;
        }
        loadNoBitmap(imageView,new String[]{
                path});
    }

    @BindingAdapter(value = {"app:loadImgUrl"})
    public static void loadImgUrl(ImageView imageView, String path) {
        if (imageView == null || path == null) {
            return;
        }
        loadWechatBitmap(imageView,new String[]{path});
    }

    /**
     * Builds a single 180 dp bitmap from the given URLs with 3 dp grey gaps and sets it on the
     * view; tapping any sub-image opens a preview of the first URL only, starting at index 0.
     */
    public static void loadWechatBitmap(ImageView imageView,String [] urls){
        CombineBitmap.init(ApplicationController.getInstance())
                .setLayoutManager(new WechatLayoutManager())// 必选， 设置图片的组合形式，支持WechatLayoutManager、DingLayoutManager
                .setSize(180)// 必选，组合后Bitmap的尺寸，单位dp
                .setGap(3)// 单张图片之间的间隔，单位dp
                .setGapColor(Color.parseColor("#E8E8E8"))// 单张图片之间的间隔颜色
                .setUrls(urls)// 必选，要组合的图片url
                .setImageView(imageView)
                .setOnSubItemClickListener(index->{
                    Log.e("SubItemIndex","--->"+index);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(urls[0]);
                    ImagePreview
                            .getInstance()
                            .setContext(imageView.getContext())
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(0)
                            .setImageList(list)
                    .start(); // 启动
                })
                .build();// 立即生成
    }

    /**
     * Same combined bitmap as loadWechatBitmap but with no tap handling.
     */
    public static void loadNoBitmap(ImageView imageView,String [] urls){
        CombineBitmap.init(ApplicationController.getInstance())
                .setLayoutManager(new WechatLayoutManager())// 必选， 设置图片的组合形式，支持WechatLayoutManager、DingLayoutManager
                .setSize(180)// 必选，组合后Bitmap的尺寸，单位dp
                .setGap(3)// 单张图片之间的间隔，单位dp
                .setGapColor(Color.parseColor("#E8E8E8"))// 单张图片之间的间隔颜色
                .setUrls(urls)// 必选，要组合的图片url
                .setImageView(imageView)
                .build();// 立即生成
    }

    @BindingAdapter(value = {"app:loadTime"},requireAll = false)
    public static void loadTime(TextView textView, String createtime){
        // Null or empty input returns early, leaving whatever text the view already shows.
        if (TextUtils.isEmpty(createtime)) {
            return;
        }
        if (textView == null) {
            return;
        }
        textView.setText(TimeUtil.formateToStr(createtime));
    }

    /**
     * Same attribute as the TextView overload; for other views the value acts as a flag: "Y" shows
     * the view, any other non-empty value hides it with GONE, and empty leaves visibility
     * unchanged.
     */
    @BindingAdapter(value = {"app:loadTime"},requireAll = false)
    public static void loadTime(View view, String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if ("Y".equals(s)){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }
}
