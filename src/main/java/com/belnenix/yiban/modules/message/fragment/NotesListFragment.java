package com.belnenix.yiban.modules.message.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.message.adapter.NotesListAdapter;
import com.belnenix.yiban.modules.message.bean.MessageListResponse;
import com.belnenix.yiban.modules.message.bean.NoteReplyEvent;
import com.belnenix.yiban.modules.message.bean.RefreshFlag;
import com.belnenix.yiban.modules.message.presenter.ReplyPresenter;
import com.belnenix.yiban.modules.message.view.MessageListCallback;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

/**
 * Paged notes list; MessagePagerFragment creates it with listType 0 and 1.
 */
public class NotesListFragment extends BaseListFragment implements MessageListCallback {

    @Override
    public void setData(Object data) {
        showNotes((MessageListResponse.MessagePage) data);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return newAdapter();
    }

    @Override
    public MvpView createMvpView() {
        return asView();
    }

    @Override
    public BaseModel getModel() {
        return newModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in onCreate, earlier than the other lists, so reply and refresh events are
        // received from creation onward.
        BaseUtils.register(this);
    }

    @Override
    protected void requestData() {
        ((ReplyPresenter) getPresenter()).markHandled(listType, pageIndex = 1);
    }

    @Override
    protected void loadMore() {
        ++pageIndex;
        ((ReplyPresenter) getPresenter()).markHandled(listType, pageIndex);
    }

    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);

        swipeRecyclerView.setBackgroundColor(context.getResources().getColor(R.color.background));
        // Adds 5 dp below each item, and only while the list holds data.
        swipeRecyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                if (NotesListFragment.this.getDataSize() > 0) {
                    outRect.bottom = ViewUtils.dp(context, 5.0f);
                }
            }
        });
    }

    public NotesListAdapter newAdapter() {
        return new NotesListAdapter(listType, (ReplyPresenter) getPresenter());
    }

    public ReplyPresenter newModel() {
        return new ReplyPresenter();
    }

    public void showNotes(MessageListResponse.MessagePage page) {
        if (pageIndex == 1) {
            ((NotesListAdapter) getAdapter()).setNewData(page.getResult());

        } else {
            ((NotesListAdapter) getAdapter()).addData(page.getResult());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNoteReplyBean(NoteReplyEvent event) {
        // Events for the other listType are ignored.
        if (event.getType() == listType) {
            if (event.isRefresh()) {
                // A refresh event reloads from page 1 instead of editing rows.
                requestData();
            } else {
                // A note id of 0 or less does nothing. A positive reply id removes only that
                // reply; otherwise the whole note is removed.
                if (event.getNoteId() > 0) {
                    if (event.getNoteReplyId() > 0) {
                        ((NotesListAdapter) getAdapter()).removeReply(event.getNoteId(), event.getNoteReplyId());
                    } else {
                        ((NotesListAdapter) getAdapter()).removeById(event.getNoteId());
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMeSendWho(RefreshFlag refreshFlag) {
        // Only list type 1 reloads, and only once a presenter exists, because requestData calls
        // it.
        if (getPresenter() != null && listType == 1 && refreshFlag.isRefresh()) {
            requestData();
        }
    }

    @Override
    public void onCountChanged(int total) {
        ((NotesListAdapter) getAdapter()).removeById(total);
    }

    @Override
    public void reload() {
        ((NotesListAdapter) getAdapter()).openSelected();
    }

    public MessageListCallback asView() {
        return this;
    }
}
