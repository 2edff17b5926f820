/*
 * Binds MessageBean items to item_frg_message through data binding and adds swipe-to-delete. The
 * delete button asks for confirmation, shows a loading popup, closes the swipe menu and calls
 * delMessage. delMessage's callbacks dismiss that popup and drop the row on success.
 */
package com.dalsalin.user.adapter;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.MessageBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.BR;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.ItemFrgMessageBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageAdapter extends BaseDBRVAdapter<MessageBean, ItemFrgMessageBinding> {
    public MessageAdapter () {
        super(R.layout.item_frg_message, BR.bean);
    }

    /**
     * Shared between the confirm action and delMessage's callbacks; delMessage dismisses it, so it
     * must be created before delMessage runs.
     */
    LoadingPopupView loadingPopupView;
    @Override
    protected void onBindViewHolder(MessageBean messageBean, ItemFrgMessageBinding binding, int position) {
        // Closing on bind stops a recycled row from showing a swipe menu that was left open for
        // another item.
        binding.swipeitemlayout.close();
        binding.itemContactDelete.setOnClickListener(v->{
            new XPopup.Builder(context).asConfirm("提示","确定是否删除该消息",
                    () -> {
                        loadingPopupView = new XPopup.Builder(context).asLoading();
                        loadingPopupView.show();
                        binding.swipeitemlayout.close();
                        delMessage(messageBean.getMessageid(), position);
                    },null).show();
        });
    }
    /*删除消息
          messageid
    */
    public void delMessage(String messageid,int position){
        UserInfo login = SharePreUtil.getLogin();
        Api.getInstance().delMessage(messageid,login.getUserid(),login.getToken()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                loadingPopupView.dismiss();
                if (response.isSuccessful()){
                    ToastUtil.showSuccess("删除成功");
                    // Removes the entry at the index this row had when it was bound, then redraws
                    // all rows.
                    getData().remove(position);
                    notifyDataSetChanged();
                }else{
                    ToastUtil.showError("删除失败");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                loadingPopupView.dismiss();
                ToastUtil.showShortToast("删除失败");
            }
        });

    }
}
