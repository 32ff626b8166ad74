/*
 * Builds a two-pane category screen: a left list of segments fetched by type, and a
 * ClassifyRightFragment placed in fmRight that lists the chosen segment's items. getLeftData loads
 * segments for type "1" or "2", preselects the first, writes segmentId and itemType into the right
 * fragment's arguments, adds that fragment on the first non-empty response, and then asks it to
 * reload through the static listener slot. Taps on left rows and the two type buttons follow the
 * same path: change the arguments first, then fire the listener. The right fragment registers that
 * listener itself once its activity is created, so its first load reads the arguments written
 * before the commit.
 */
package com.jaltato.app.classify.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.home.view.HomeSearchActivity;
import com.jaltato.app.mine.pojo.ClassifyType;

import java.util.List;

public class ClassifyFragment extends BaseFragment {


    @Bind(R.id.rvLeft)
    RecyclerView rv;
    @Bind(R.id.fmRight)
    FrameLayout fm;
    @Bind(R.id.tv_type_all)
    TextView tv_type_all;
    @Bind(R.id.tv_type_upnew)
    TextView tv_type_upnew;

    private LeftAdapter leftAdapter;
    private ClassifyRightFragment cf;
    private FragmentTransaction fragmentTransaction;
    private Bundle bundle;
    /**
     * Static slot filled by ClassifyRightFragment.initListener. It holds only the last registered
     * listener and is cleared when this fragment's view is destroyed.
     */
    private static Listeners onClickListeners;
    /**
     * A FragmentTransaction can be committed only once, so this stays 0 until the first commit and
     * blocks later ones.
     */
    private int flag = 0;//防止多次替换cf
    /**
     * Starts at 2 to match the getLeftData("2") call made in initData.
     */
    private int typeType = 2;//1:全部 2:最新上架

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent; the binding below fills the four view fields.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_classify, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData needs the attached activity for mContext and the fragment manager, so it runs
        // here rather than in onCreateView.
        initData();
    }

    private void initData() {
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        leftAdapter = new LeftAdapter(R.layout.item_classify_left);
        rv.setAdapter(leftAdapter);
        cf = new ClassifyRightFragment();
        // The transaction is only built here; it is committed in getLeftData once arguments exist,
        // so cf never starts without a segmentId.
        fragmentTransaction = getFragmentManager().beginTransaction().replace(R.id.fmRight, cf);
        getLeftData("2");
    }


    /**
     * Only the first ClassifyType's segments are used, and the first segment is preselected. An
     * empty list, or empty segments, clears the left list.
     */
    public void getLeftData(String type) {
        RequestClient.getInstance().GetClassMenu(type)
                .enqueue(new CompleteCallBack<List<ClassifyType>>(mContext) {
                    @Override
                    public void success(List<ClassifyType> list) {
                        // The response arrives asynchronously; the null check skips it if initData
                        // has not set up the adapter.
                        if (leftAdapter != null) {
                            if (list == null || list.isEmpty() || list.get(0).segments == null
                                    || list.get(0).segments.isEmpty()) {
                                leftAdapter.setNewData(null);
                                return;
                            }
                            leftAdapter.setNewData(list.get(0).segments);
                            // For example, segments [A(segmentId "7"), B] with typeType 2 give
                            // arguments segmentId "7" and itemType 2.
                            bundle = new Bundle();
                            bundle.putString("segmentId", list.get(0).segments.get(0).segmentId);
                            bundle.putInt("itemType", typeType);
                            cf.setArguments(bundle);
                            if (flag == 0) {
                                fragmentTransaction.commitAllowingStateLoss();
                                flag = 1;
                            }
                            // The listener is null until the right fragment has registered, so on
                            // the first load the right pane reads these arguments itself; on later
                            // loads this resets the highlight to row 0 and makes it reload.
                            if (onClickListeners != null) {
                                leftAdapter.mPosition = 0;
                                onClickListeners.onClick();
                            }
                        }
                    }
                });


    }

    @OnClick({R.id.ll_search, R.id.tv_type_all, R.id.tv_type_upnew})
    public void onViewClicked(View view) {
        // The click is dropped when NoDoubleClickUtils reports a repeat.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            switch (view.getId()) {
                case R.id.ll_search:
                    startTo(HomeSearchActivity.class);
                    break;
                case R.id.tv_type_all:
                    // typeType is set before the request so the asynchronous success handler
                    // writes the new type into the arguments.
                    typeType = 1;
                    getLeftData("1");
                    // This changes the right pane's field at once; its next loadData overwrites it
                    // again from the arguments.
                    cf.setItemType(typeType);
                    // The selected button gets the dark background and white text, and the other
                    // gets the grey background and dark text.
                    tv_type_all.setBackground(getResources().getDrawable(R.drawable.bg_classify_5c2a_solid_8));
                    tv_type_all.setTextColor(getResources().getColor(R.color.white));
                    tv_type_upnew.setBackground(getResources().getDrawable(R.drawable.bg_classify_e5e5e5_solid_8));
                    tv_type_upnew.setTextColor(getResources().getColor(R.color.color_333333));
                    break;
                case R.id.tv_type_upnew:
                    typeType = 2;
                    getLeftData("2");
                    cf.setItemType(typeType);
                    tv_type_all.setBackground(getResources().getDrawable(R.drawable.bg_classify_e5e5e5_solid_8));
                    tv_type_all.setTextColor(getResources().getColor(R.color.color_333333));
                    tv_type_upnew.setBackground(getResources().getDrawable(R.drawable.bg_classify_5c2a_solid_8));
                    tv_type_upnew.setTextColor(getResources().getColor(R.color.white));
                    break;
            }
        }
    }

    /**
     * mPosition is the adapter position of the highlighted segment, starting at 0.
     */
    class LeftAdapter extends BaseQuickAdapter<ClassifyType.SegmentsBean, BaseViewHolder> {
        public int mPosition;

        public LeftAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ClassifyType.SegmentsBean item) {
            TextView tv = helper.getView(R.id.tv_commclass);
            helper.setText(R.id.tv_commclass, item.segmentTitle);
            // The selected row is drawn white, every other row grey.
            if (mPosition == helper.getAdapterPosition()) {
                tv.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                tv.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the row that is already selected does nothing.
                    if (mPosition != helper.getAdapterPosition()) {
                        mPosition = helper.getAdapterPosition();
                        // Rebinds every row so the old highlight is cleared and the new one drawn.
                        LeftAdapter.this.notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        bundle.putString("segmentId", item.segmentId);
                        // The current typeType is kept, so switching segments stays in the chosen
                        // type.
                        bundle.putInt("itemType", typeType);
                        cf.setArguments(bundle);
                        onClickListeners.onClick();
                    }
                }
            });
        }
    }

    /**
     * Single reload hook that the right pane implements.
     */
    interface Listeners {
        void onClick();
    }

    /**
     * Replaces any earlier listener; only the last one registered is called.
     */
    public static void setonListeners(Listeners ls) {
        onClickListeners = ls;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The anonymous listener holds its ClassifyRightFragment, so clearing the static slot
        // stops it outliving this view.
        onClickListeners = null;
    }


}
