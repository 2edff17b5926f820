/*
 * One page of a multi-level address picker. newInstance packs a level's beans and its level number
 * into arguments, and initView reads them back into the adapter. A tap makes a single selection:
 * map is cleared so it holds only the tapped position and bean, the adapter is given the map and
 * redrawn, and the listener receives level, position and bean. The map and currentLevel survive
 * recreation inside a SerializableMap stored under the key hello.
 */
package com.dalsalin.sound.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.AddressBean;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.AddressListAdapter;
import com.dalsalin.sound.databinding.ActivityAddressListBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AddressListFragment extends BaseNoModelFragment<ActivityAddressListBinding> {

    private AddressListAdapter adapter;
    private List<AddressBean> addressBeanList;

    private OnItemAddressClickListener onItemAddressClickListener;
    /**
     * Level index of this page, passed to the listener; set from the arguments in initView and
     * then overwritten by any saved state.
     */
    private int currentLevel;

    /**
     * Keyed by adapter position; after any tap it holds at most one entry.
     */
    private LinkedHashMap<Integer, AddressBean> map = new LinkedHashMap<>();

    /**
     * level is stored under currentLevel, which initView reads back with a default of 0.
     */
    public static AddressListFragment newInstance(ArrayList<AddressBean> data, int level) {
        // raw list: the beans are carried through the CharSequence list slot of the bundle
        ArrayList addressBeans = new ArrayList<>();
        addressBeans.addAll(data);
        Bundle args = new Bundle();
        args.putInt("currentLevel", level);
        args.putCharSequenceArrayList("list", addressBeans);
        AddressListFragment fragment = new AddressListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView and initData run here, so the arguments are read and the adapter exists before
        // saved state is applied below.
        super.onActivityCreated(savedInstanceState);
        activity = this.getActivity();
        ARouter.getInstance().inject(this);
        initSionBar();
        initView();
        initData();

        if (savedInstanceState != null) {
            // Saved state takes precedence over the arguments for currentLevel and replaces the
            // selection map; the adapter is then given the map and redrawn.
            SerializableMap sm = (SerializableMap) savedInstanceState.getSerializable("hello");
            LinkedHashMap<Integer, AddressBean> mapData = sm.getMap();
            currentLevel = sm.getPageIndex();
            if (mapData != null) {
                map = mapData;
                if (adapter != null) {
                    adapter.setMap(map);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // Fresh start: drop any selection left in the field.
            if (!map.isEmpty()) {
                map.clear();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the same map instance and the current level; the key must match the one read in
        // onActivityCreated.
        SerializableMap sm = new SerializableMap();
        sm.setMap(map);
        sm.setPageIndex(currentLevel);
        outState.putSerializable("hello", sm);
        super.onSaveInstanceState(outState);
    }

    /**
     * Serializable wrapper, so the map and the level travel together as a single bundle value.
     */
    public static class SerializableMap implements Serializable {
        private LinkedHashMap<Integer, AddressBean> map;

        private int pageIndex;

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public LinkedHashMap<Integer, AddressBean> getMap() {
            return map;
        }

        public void setMap(LinkedHashMap<Integer, AddressBean> map) {
            this.map = map;
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the argument is absent.
        currentLevel = getArguments().getInt("currentLevel", 0);
        ArrayList list = getArguments().getCharSequenceArrayList("list");
        addressBeanList = new ArrayList<>();
        // list holds the AddressBean objects stored by newInstance; they are copied into a fresh
        // list that both the adapter and the click listener index by position.
        addressBeanList.addAll(list);
        adapter = new AddressListAdapter();
        adapter.setNewData(addressBeanList);
        dataBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemListener(new OnItemClickListener<AddressBean>() {
            @Override
            public void onItemClick(AddressBean addressBean, int position) {
                // 单选
                if (!map.isEmpty()) {
                    map.clear();
                }
                map.put(position, addressBean);
                adapter.setMap(map);
                adapter.notifyDataSetChanged();

                if (onItemAddressClickListener != null) {
                    // The bean is looked up in addressBeanList by position rather than taken from
                    // the callback argument.
                    onItemAddressClickListener.onItemAddressClick(currentLevel, position, addressBeanList.get(position));
                }

            }

            @Override
            public boolean onItemLongClick(AddressBean addressBean, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
    }


    /**
     * Set by the host; without a listener, taps only update the selection.
     */
    public void setOnItemAddressClickListener(OnItemAddressClickListener onItemAddressClickListener) {
        this.onItemAddressClickListener = onItemAddressClickListener;
    }

    public interface OnItemAddressClickListener {

        void onItemAddressClick(int currentLevel, int position, AddressBean addressBean);
    }
}
