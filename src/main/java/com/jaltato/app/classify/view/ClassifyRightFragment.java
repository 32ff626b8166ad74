/*
 * Shows the items of one segment in a three-column grid, loaded from GetClassItem with the
 * segmentId and itemType read from the fragment's arguments. Once its activity is created it
 * builds the grid, loads once, and registers a listener with ClassifyFragment so the parent can
 * make it reload after rewriting the arguments. Tapping an item image opens
 * ComprehensiveListActivity for that item with the current itemType.
 */
package com.jaltato.app.classify.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltato.app.R;
import com.jaltato.app.classify.bean.ClassifyItem;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.home.view.ComprehensiveListActivity;

import java.util.List;

public class ClassifyRightFragment extends BaseFragment {

    private RecyclerView rv1;
    private View view;
    private Rv1Adapter rv1Adapter;

    private String segmentId;
    private int itemType = 1;//1:全部 2:最新上架

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_classify_right, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must come first because the load callback writes into rv1Adapter.
        initData();
        loadData();
        initListener();
    }
    private void initData() {
        // view is the layout kept from onCreateView.
        rv1 = view.findViewById(R.id.rv1);
        rv1.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv1Adapter = new Rv1Adapter(R.layout.item_classify_rv1);
        rv1.setAdapter(rv1Adapter);
    }

    public void loadData(){
        // Both values are reread from the arguments on each call, so the parent steers this pane
        // by replacing its arguments; getInt gives 0 when itemType is missing.
        segmentId = getArguments().getString("segmentId");
        itemType =  getArguments().getInt("itemType");
        // The type goes as text, for example itemType 2 becomes "2".
        RequestClient.getInstance().GetClassItem(segmentId, itemType+"")
                .enqueue(new CompleteCallBack<List<ClassifyItem>>(mContext) {
                    @Override
                    public void success(List<ClassifyItem> list) {
                        // Each response replaces the whole list instead of appending to it.
                        rv1Adapter.setNewData(list);
                    }
                });

    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    class Rv1Adapter extends BaseQuickAdapter<ClassifyItem, BaseViewHolder> {

        public Rv1Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ClassifyItem item) {
            // itemType is read at tap time, so a type change after binding still reaches the
            // opened list.
            helper.getView(R.id.iv_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        ComprehensiveListActivity.start(ClassifyRightFragment.this.mContext, itemType, 1, item.title, item.categoryId);
                    }
                }
            });
            ImageView iv_photo =  helper.getView(R.id.iv_photo);
            TextView tv_title =  helper.getView(R.id.tv_title);

            // The default image is shown when the load fails.
            Glide.with(ClassifyRightFragment.this.mContext).load(item.imgUrl).error(R.mipmap.classify_img_def).into(iv_photo);
            tv_title.setText(item.title);
        }
    }

    public void initListener(){
        // The registered listener replaces any earlier one in ClassifyFragment's static slot.
        ClassifyFragment.setonListeners(new ClassifyFragment.Listeners() {
            @Override
            public void onClick() {
                loadData();
                // The scroll to the top is requested right away, before the asynchronous load
                // returns.
                rv1.scrollToPosition(0);
            }
        });
    }
}
